// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(Consumer<Component> chat) {
	/**
	 * The broadcast flag is ignored; Minecraft also informs operators when it is true.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcast) {
		chat.accept(message.get());
	}

	public void m_81352_(Component message) {
		chat.accept(message);
	}
}
