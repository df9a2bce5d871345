/* Stand-in for FML's EventBus: @SubscribeEvent methods, called by priority for events of their parameter type. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
	public final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target) {
		for (Method m : target.getClass().getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1)
				listeners.add(new Object[] {target, m});
		listeners.sort(Comparator.comparing(l -> ((Method)l[1]).getAnnotation(SubscribeEvent.class).priority()));
	}

	/**
	 * Unlike FML's EventBus, whose post returns whether the event was canceled, post here returns
	 * nothing.
	 */
	public void post(Event event) {
		for (Object[] l : new ArrayList<>(listeners))
			if (((Method)l[1]).getParameterTypes()[0].isInstance(event))
				try {
					((Method)l[1]).invoke(l[0], event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
	}
}
