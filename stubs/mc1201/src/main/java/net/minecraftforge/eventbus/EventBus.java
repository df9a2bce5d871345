/* Stand-in for Forge's EventBus: @SubscribeEvent methods of a class (static) or object (instance) by parameter type, and listeners added directly. A lambda's event type cannot be read from its class: it is offered every event and skipped when the cast in the lambda fails. */
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Unlike Forge, post never reports cancellation: it always returns false and the receiveCancelled
 * flag is ignored. Registering the same object twice adds its handlers twice, where Forge ignores
 * a repeated register call.
 */
public class EventBus implements IEventBus {
  private record Listener(String owner, Class<?> type, EventPriority priority, Consumer<Event> handler) {}

  private final List<Listener> listeners = new ArrayList<>();

  @Override
  public void register(Object target) {
    Class<?> type = target instanceof Class<?> c ? c : target.getClass();
    for (Method m : type.getDeclaredMethods()) {
      SubscribeEvent a = m.getAnnotation(SubscribeEvent.class);
      if (a == null || Modifier.isStatic(m.getModifiers()) != target instanceof Class) continue;
      if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) throw new IllegalArgumentException(m + " must take one Event");
      m.setAccessible(true);
      listeners.add(new Listener(type.getName(), m.getParameterTypes()[0], a.priority(), e -> {
        try {
          m.invoke(target instanceof Class ? null : target, e);
        } catch (InvocationTargetException x) {
          throw x.getCause() instanceof RuntimeException r ? r : new IllegalStateException(x.getCause());
        } catch (IllegalAccessException x) {
          throw new IllegalStateException(x);
        }
      }));
    }
  }

  @Override public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, false, Event.class, (Consumer<Event>) consumer); }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
    listeners.add(new Listener(consumer.getClass().getName().replaceAll("\\$\\$Lambda.*", " (lambda)"), eventType, priority, (Consumer<Event>) consumer));
  }

  @Override
  public boolean post(Event event) {
    for (Listener l : listeners.stream().filter(l -> l.type.isInstance(event)).sorted(Comparator.comparing(Listener::priority)).toList()) {
      try {
        l.handler.accept(event);
      } catch (ClassCastException e) {
        if (!String.valueOf(e.getMessage()).startsWith("class " + event.getClass().getName() + " cannot be cast")) throw e;
      }
    }
    return false;
  }

  /** "EventType <- listener" for each listener. */
  public List<String> describe() { return listeners.stream().map(l -> l.type.getSimpleName() + " <- " + l.owner).toList(); }
}
