/*
 * Registers an in-game command tree on the Forge event bus that reports a given item's registered
 * defense or toughness, or the mod's version. The constructor subscribes the instance,
 * registerCommandsEvent receives the dispatcher and build context, and registerCommand wires
 * literal nodes to three handlers. Both item handlers share one flow: read the optional "item"
 * argument, fall back to Items.f_42481_, then send a success or error message depending on whether
 * the item is an ArmorItem.
 */
package net.jalterex.originsarmorfix;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(OriginsArmorFix.MODID)

public class OriginsArmorFix {
	// Constants
	public static final String MODID = "originsarmorfix";
	public static final String MODNAME = "OriginsArmorFix";
	/**
	 * Shown to players by versionOfMod together with MODNAME.
	 */
	public static final String VERSION = "1.0.0-DRPG";

	public static final boolean DEBUG = false;
	
	// Directly reference a log4j logger.
	public static Logger logger = LogManager.getLogger(MODID);

	public OriginsArmorFix(){
		// Subscribes this instance so registerCommandsEvent is called; without it no command is
		// ever registered.
		MinecraftForge.EVENT_BUS.register(this);

	}

	@SubscribeEvent
	public void registerCommandsEvent(RegisterCommandsEvent event){
		// The build context is handed on because each ItemArgument node is created from it.
		this.registerCommand(event.getDispatcher(), event.getBuildContext());
	}

	public void registerCommand(CommandDispatcher<CommandSourceStack> cd, CommandBuildContext cbc){
		// Tree: "originsarmorfix" alone runs versionOfMod; "getDefense" and "getToughness" each
		// run their handler either bare or followed by an "item" argument, with both forms going
		// to the same method.
		cd.register(
			Commands.m_82127_("originsarmorfix")
			.then(
				Commands.m_82127_("getDefense")
				.executes(this::getDefenseCommand)
				.then(Commands.m_82129_("item", ItemArgument.m_235279_(cbc))
					.executes(this::getDefenseCommand)
				)
			)
			.then(
				Commands.m_82127_("getToughness")
				.executes(this::getToughnessCommand)
				.then(Commands.m_82129_("item", ItemArgument.m_235279_(cbc))
					.executes(this::getToughnessCommand)
				)
			)
			.executes(ctx -> this.versionOfMod(ctx.getSource()))
		);
	}

	private int getDefenseCommand(CommandContext<CommandSourceStack> cc) throws CommandSyntaxException{
		// Falls back to a default item when no item argument was given
		Item item = Items.f_42481_;
		try {
			// Any exception thrown while reading "item", as happens on the bare branch where the
			// argument does not exist, is swallowed and the fallback item stays.
			item = ItemArgument.m_120963_(cc, "item").m_120979_();
		} catch (Exception e) {
			
		}

		// Returns 1 after reporting an armor item and 0 for anything else.
		if (item instanceof ArmorItem armor) {
			// The success text is built inside a lambda given to the source; it joins the item's
			// m_41466_ component with the m_40404_ integer.
			cc.getSource().m_288197_(() -> Component.m_237113_("A ").m_130940_(ChatFormatting.WHITE)
					.m_7220_(armor.m_41466_()).m_130940_(ChatFormatting.BLUE).m_130946_(" is registered as having ").m_130940_(ChatFormatting.WHITE)
					.m_130946_(Integer.toString(armor.m_40404_())).m_130940_(ChatFormatting.BLUE).m_130946_(" defense.").m_130940_(ChatFormatting.WHITE), true);
			return 1;
		}else {
			// Non-armor items get a red error message naming the item through a different source
			// call.
			cc.getSource().m_81352_(Component.m_237113_(item.m_5524_() + " is not an ArmorItem.").m_130940_(ChatFormatting.RED));
			return 0;
		}
	}

	/**
	 * Follows the same fallback, message and return-code contract as getDefenseCommand, but
	 * reports m_40405_ as a float.
	 */
	private int getToughnessCommand(CommandContext<CommandSourceStack> cc) throws CommandSyntaxException{
		// Falls back to a default item when no item argument was given
		Item item = Items.f_42481_;
		try {
			item = ItemArgument.m_120963_(cc, "item").m_120979_();
		} catch (Exception e) {
			
		}

		if (item instanceof ArmorItem armor) {
			cc.getSource().m_288197_(() -> Component.m_237113_("A ").m_130940_(ChatFormatting.WHITE)
					.m_7220_(armor.m_41466_()).m_130940_(ChatFormatting.BLUE).m_130946_(" is registered as having ").m_130940_(ChatFormatting.WHITE)
					.m_130946_(Float.toString(armor.m_40405_())).m_130940_(ChatFormatting.BLUE).m_130946_(" toughness.").m_130940_(ChatFormatting.WHITE), true);
			return 1;
		}else {
			cc.getSource().m_81352_(Component.m_237113_(item.m_5524_() + " is not an ArmorItem.").m_130940_(ChatFormatting.RED));
			return 0;
		}
	}

	/**
	 * Always returns 1, since it has no failure case.
	 */
	private int versionOfMod(CommandSourceStack css) {
		css.m_288197_(() -> Component.m_237113_(MODNAME + " is on version " + VERSION + ".").m_130940_(ChatFormatting.YELLOW), true);
		return 1;
	}

}
