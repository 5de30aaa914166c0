// Stand-in for Minecraft's ArmorItem, with Forge's getAttributeModifiers.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorItem extends Item {
	private final EquipmentSlot slot;
	private final int defense;
	private final float toughness;

	public ArmorItem(String id, EquipmentSlot slot, int defense, float toughness) {
		super(id);
		this.slot = slot;
		this.defense = defense;
		this.toughness = toughness;
	}

	public int m_40404_() {
		return defense;
	}

	public float m_40405_() {
		return toughness;
	}

	public EquipmentSlot m_40402_() {
		return slot;
	}

	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		// Gives only an armor modifier, with none of the toughness modifier that Minecraft adds
		// for the item's slot.
		return slot == this.slot ? ImmutableMultimap.of(Attributes.f_22284_, new AttributeModifier(defense)) : ImmutableMultimap.of();
	}
}
