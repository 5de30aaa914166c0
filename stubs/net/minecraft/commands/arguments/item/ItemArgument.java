// Stand-in for Minecraft's ItemArgument and ItemInput.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemArgument implements ArgumentType<ItemArgument.ItemInput> {
	public static ItemArgument m_235279_(CommandBuildContext context) {
		return new ItemArgument();
	}

	public static ItemInput m_120963_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}

	public ItemInput parse(String word) throws CommandSyntaxException {
		// Needs the exact namespaced id, while Minecraft also accepts bare names such as
		// iron_helmet and trailing NBT.
		if (!Items.REGISTRY.containsKey(word)) {
			throw new CommandSyntaxException("Unknown item " + word);
		}
		return new ItemInput(Items.REGISTRY.get(word));
	}

	public record ItemInput(Item m_120979_) {
	}
}
