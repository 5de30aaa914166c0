// Stand-in for Minecraft's Items and item registry.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EquipmentSlot;

public class Items {
	public static final Map<String, Item> REGISTRY = new HashMap<>();
	public static final Item f_41852_ = new Item("minecraft:air");
	public static final Item f_42481_ = new ArmorItem("minecraft:netherite_chestplate", EquipmentSlot.CHEST, 8, 3.0F);

	static {
		// Reachable only through REGISTRY, though Minecraft's Items has a field for it.
		new ArmorItem("minecraft:iron_helmet", EquipmentSlot.HEAD, 2, 0.0F);
	}
}
