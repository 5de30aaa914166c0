/*
 * Mixin into Apoli's ApoliItemConditions that takes over the lambda "lambda$static$4" at its start
 * and always sets its integer result, so the original body never runs. For an ArmorItem other than
 * Items.f_41852_, the result is 0 when the item's m_5524_ string is in the override list.
 * Otherwise it is the truncated sum of the item's modifiers under Attributes.f_22284_ for its own
 * slot. Every other stack yields 0.
 */
package net.jalterex.originsarmorfix.mixin;

import com.google.common.collect.Multimap;

import io.github.edwinmindcraft.apoli.common.registry.condition.ApoliItemConditions;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ApoliItemConditions.class)
public class ApoliItemConditionsMixin {
	/**
	 * Exact-match strings checked against each armor item's m_5524_ value; any listed item always
	 * reports 0. The list is fixed-size, so new entries must be added here in source.
	 */
	private static final List<String> noArmorItemsOverride = Arrays.asList(
			//spell armor overrides
			"item.irons_spellbooks.wizard_helmet",
			"item.irons_spellbooks.wandering_magician_helmet",
			"item.irons_spellbooks.pumpkin_helmet",
			"item.irons_spellbooks.pyromancer_helmet",
			"item.irons_spellbooks.electromancer_helmet",
			"item.irons_spellbooks.archevoker_helmet",
			"item.irons_spellbooks.cultist_helmet",
			"item.irons_spellbooks.cryomancer_helmet",
			"item.irons_spellbooks.shadowwalker_helmet",
			"item.irons_spellbooks.priest_helmet",
			"item.irons_spellbooks.plagued_helmet",

			"item.irons_spellbooks.wizard_chestplate",
			"item.irons_spellbooks.wandering_magician_chestplate",
			"item.irons_spellbooks.pumpkin_chestplate",
			"item.irons_spellbooks.pyromancer_chestplate",
			"item.irons_spellbooks.electromancer_chestplate",
			"item.irons_spellbooks.archevoker_chestplate",
			"item.irons_spellbooks.cultist_chestplate",
			"item.irons_spellbooks.cryomancer_chestplate",
			"item.irons_spellbooks.shadowwalker_chestplate",
			"item.irons_spellbooks.priest_chestplate",
			"item.irons_spellbooks.plagued_chestplate",
			"item.irons_spellbooks.infernal_sorcerer_chestplate",
			"item.irons_spellbooks.paladin_chestplate",

			"item.irons_spellbooks.wizard_leggings",
			"item.irons_spellbooks.wandering_magician_leggings",
			"item.irons_spellbooks.pumpkin_leggings",
			"item.irons_spellbooks.pyromancer_leggings",
			"item.irons_spellbooks.electromancer_leggings",
			"item.irons_spellbooks.archevoker_leggings",
			"item.irons_spellbooks.cultist_leggings",
			"item.irons_spellbooks.cryomancer_leggings",
			"item.irons_spellbooks.shadowwalker_leggings",
			"item.irons_spellbooks.priest_leggings",
			"item.irons_spellbooks.plagued_leggings",

			"item.irons_spellbooks.wizard_boots",
			"item.irons_spellbooks.wandering_magician_boots",
			"item.irons_spellbooks.pumpkin_boots",
			"item.irons_spellbooks.pyromancer_boots",
			"item.irons_spellbooks.electromancer_boots",
			"item.irons_spellbooks.archevoker_boots",
			"item.irons_spellbooks.cultist_boots",
			"item.irons_spellbooks.cryomancer_boots",
			"item.irons_spellbooks.shadowwalker_boots",
			"item.irons_spellbooks.priest_boots",
			"item.irons_spellbooks.plagued_boots",
			"item.irons_spellbooks.speed_boots"
	);

	// Reports the armor value as the sum of the item's armor attribute modifiers for its slot
	@Inject(method = "lambda$static$4", at = @At("HEAD"), cancellable = true)
	private static void replaceArmorValue(ItemStack item, CallbackInfoReturnable<Integer> cir) {
		// Items.f_41852_ is excluded from the armor path and falls through to the final 0.
		if (item.m_41720_() instanceof ArmorItem armor && !armor.equals(Items.f_41852_)) {
			if(noArmorItemsOverride.contains(armor.m_5524_())) {
				cir.setReturnValue(0);
				return;
			}
			EquipmentSlot slot = armor.m_40402_();
			// Passing the stack as well as the slot lets modifiers that depend on the stack count
			// toward the total.
			Multimap<Attribute, AttributeModifier> modifiers = armor.getAttributeModifiers(slot, item);
			if(modifiers == null){
				cir.setReturnValue(0);
				return;
			}
			double armorValue = 0;
			// Guava's Multimap.get returns an empty collection for a missing key, so an item
			// without such modifiers sums to 0.
			for(AttributeModifier modifier : modifiers.get(Attributes.f_22284_)) {
				// Each modifier's value is added as-is, whatever its kind; for example 3.0 and 2.5
				// give 5.5.
				armorValue += modifier.m_22218_();
			}
			// The cast truncates toward zero, so 5.5 reports 5 and -0.5 reports 0.
			cir.setReturnValue((int) armorValue);
			return;
		}
		cir.setReturnValue(0);
	}
}
