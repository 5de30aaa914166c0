/*
 * Tests the mod's console command and its armor-value rule against the stub library. loadMod
 * builds the mod once and posts RegisterCommandsEvent, so the mod's commands end up in the shared
 * dispatcher. Each command test goes through run, which captures what the command sends to chat
 * and checks the int it returns. armorValue calls Apoli's ARMOR_VALUE, whose stub runs the mod's
 * mixin handler first.
 */
package net.jalterex.originsarmorfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.github.edwinmindcraft.apoli.common.registry.condition.ApoliItemConditions;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class OriginsArmorFixTest {
	/**
	 * This is static and filled once in loadMod, so every test shares the same registered
	 * commands, while chat belongs to each test instance.
	 */
	private static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final StringBuilder chat = new StringBuilder();

	@BeforeAll
	static void loadMod() throws Exception {
		new OriginsArmorFix();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext()));
	}

	/**
	 * Clears chat, then runs the command with a source that appends every message to chat, asserts
	 * the returned int and returns the text. A CommandSyntaxException escapes before the assert,
	 * which getDefenseCommand relies on.
	 */
	private String run(String command, int result) throws CommandSyntaxException {
		chat.setLength(0);
		assertEquals(result, dispatcher.execute(command, new CommandSourceStack(message -> chat.append(message.getString()))));
		return chat.toString();
	}

	private static int armorValue(Item item) {
		// The stub ARMOR_VALUE runs the mod's mixin handler and falls back to the item's defense
		// only if the handler does not cancel.
		return ApoliItemConditions.ARMOR_VALUE.applyAsInt(new ItemStack(item));
	}

	@Test
	void versionCommand() throws Exception {
		assertEquals("OriginsArmorFix is on version 1.0.0-DRPG.", run("originsarmorfix", 1));
	}

	@Test
	void getDefenseCommand() throws Exception {
		assertEquals("A item.minecraft.iron_helmet is registered as having 2 defense.", run("originsarmorfix getDefense minecraft:iron_helmet", 1));
		// Without an item argument, the command reports the netherite chestplate.
		assertEquals("A item.minecraft.netherite_chestplate is registered as having 8 defense.", run("originsarmorfix getDefense", 1));
		// Air is registered but is not an ArmorItem, so the command sends this text and returns 0.
		assertEquals("item.minecraft.air is not an ArmorItem.", run("originsarmorfix getDefense minecraft:air", 0));
		// minecraft:nope is not in the registry, so parsing throws before any command runs and the
		// expected 0 is never checked.
		assertThrows(CommandSyntaxException.class, () -> run("originsarmorfix getDefense minecraft:nope", 0));
	}

	@Test
	void getToughnessCommand() throws Exception {
		assertEquals("A item.minecraft.iron_helmet is registered as having 0.0 toughness.", run("originsarmorfix getToughness minecraft:iron_helmet", 1));
		assertEquals("A item.minecraft.netherite_chestplate is registered as having 3.0 toughness.", run("originsarmorfix getToughness", 1));
		assertEquals("item.minecraft.air is not an ArmorItem.", run("originsarmorfix getToughness minecraft:air", 0));
	}

	@Test
	void armorValueCountsModifiersAndZeroForSpellArmorAndOtherItems() {
		assertEquals(8, armorValue(Items.f_42481_));
		// An irons_spellbooks id yields 0 even though the item's own defense is 3.
		assertEquals(0, armorValue(new ArmorItem("irons_spellbooks:wizard_helmet", EquipmentSlot.HEAD, 3, 0.0F)));
		assertEquals(0, armorValue(Items.f_41852_));
	}

	@Test
	void armorValueTruncatesTheSumOfArmorModifiersOnly() {
		assertEquals(4, armorValue(new ArmorItem("test:layered_helmet", EquipmentSlot.HEAD, 1, 0.0F) {
			@Override
			public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
				// The two armor modifiers sum to 3.0 + 1.5 = 4.5, truncated to 4; neither the 7.0
				// on another Attribute nor the constructor's defense of 1 counts.
				return ImmutableMultimap.of(Attributes.f_22284_, new AttributeModifier(3.0), Attributes.f_22284_, new AttributeModifier(1.5), new Attribute(), new AttributeModifier(7.0));
			}
		}));
	}
}
