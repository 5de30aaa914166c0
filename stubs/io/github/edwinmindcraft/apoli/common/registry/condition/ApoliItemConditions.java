// Stand-in for Apoli's ApoliItemConditions as woven: ARMOR_VALUE runs the mixin's handler first.
package io.github.edwinmindcraft.apoli.common.registry.condition;

import java.lang.reflect.Method;
import java.util.function.ToIntFunction;
import net.jalterex.originsarmorfix.mixin.ApoliItemConditionsMixin;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ApoliItemConditions {
	public static final ToIntFunction<ItemStack> ARMOR_VALUE = stack -> {
		CallbackInfoReturnable<Integer> callback = new CallbackInfoReturnable<>("armor_value", true);
		try {
			for (Method method : ApoliItemConditionsMixin.class.getDeclaredMethods()) {
				// Only the first target name of each @Inject is checked, whereas Mixin applies a
				// handler to every method it names.
				if (method.isAnnotationPresent(Inject.class) && method.getAnnotation(Inject.class).method()[0].equals("lambda$static$4")) {
					method.setAccessible(true);
					method.invoke(null, stack, callback);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return callback.isCancelled() ? callback.getReturnValue() : stack.m_41720_() instanceof ArmorItem armor ? armor.m_40404_() : 0;
	};
}
