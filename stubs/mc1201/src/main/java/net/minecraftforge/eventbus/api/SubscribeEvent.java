/* Stand-in for Forge's SubscribeEvent: an event handler; its one parameter is the event type. */
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
  EventPriority priority() default EventPriority.NORMAL;
}
