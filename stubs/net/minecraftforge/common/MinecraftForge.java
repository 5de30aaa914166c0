// Stand-in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus(new ArrayList<>());

	public record EventBus(List<Object> listeners) {
		public void register(Object listener) {
			listeners.add(listener);
		}

		/**
		 * Returns nothing and lets reflection errors escape, while Forge's post returns whether
		 * the event was cancelled.
		 */
		public void post(Object event) throws ReflectiveOperationException {
			for (Object listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		}
	}
}
