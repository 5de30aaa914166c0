// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class Item {
	private final String id;

	public Item(String id) {
		this.id = id;
		// Registers on construction, unlike Minecraft, where items are registered separately.
		Items.REGISTRY.put(id, this);
	}

	public String m_5524_() {
		return "item." + id.replace(':', '.');
	}

	public Component m_41466_() {
		return Component.m_237113_(m_5524_());
	}
}
