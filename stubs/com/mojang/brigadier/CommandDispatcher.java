// Stand-in for Brigadier's CommandDispatcher, its builders (each a tree node), Command and ArgumentType.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null, new ArrayList<>(), null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String command, S source) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : command.split(" ")) {
			// Takes the first child in registration order that is an argument or a matching
			// literal, while Brigadier prefers a literal whose name matches the word.
			node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
					.orElseThrow(() -> new CommandSyntaxException("Unknown command: " + word));
			if (node.type != null) {
				arguments.put(node.name, node.type.parse(word));
			}
		}
		if (node.command == null) {
			throw new CommandSyntaxException("Incomplete command: " + command);
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}

	public record ArgumentBuilder<S>(String name, ArgumentType<?> type, List<ArgumentBuilder<S>> children, Command<S> command) {
		public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
			children.add(child);
			return this;
		}

		public ArgumentBuilder<S> executes(Command<S> command) {
			return new ArgumentBuilder<>(name, type, children, command);
		}
	}

	public interface Command<S> {
		int run(CommandContext<S> context) throws CommandSyntaxException;
	}

	public interface ArgumentType<T> {
		T parse(String word) throws CommandSyntaxException;
	}
}
