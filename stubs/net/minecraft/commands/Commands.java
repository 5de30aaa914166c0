// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.ArgumentBuilder;
import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import java.util.ArrayList;

public class Commands {
	public static ArgumentBuilder<CommandSourceStack> m_82127_(String literal) {
		return m_82129_(literal, null);
	}

	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type, new ArrayList<>(), null);
	}
}
