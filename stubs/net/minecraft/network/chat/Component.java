// Stand-in for Minecraft's Component: plain text, styles not rendered.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString) {
	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public Component m_130940_(ChatFormatting style) {
		return this;
	}

	public Component m_7220_(Component sibling) {
		return m_130946_(sibling.getString);
	}

	/**
	 * Returns a new component and leaves this one unchanged, whereas Minecraft adds the text to
	 * the same component.
	 */
	public Component m_130946_(String text) {
		return new Component(getString + text);
	}
}
