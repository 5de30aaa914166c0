// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
	public <V> V getArgument(String name, Class<V> type) {
		if (!arguments.containsKey(name)) {
			throw new IllegalArgumentException("No such argument " + name);
		}
		// A wrong type throws ClassCastException here, where Brigadier throws
		// IllegalArgumentException.
		return type.cast(arguments.get(name));
	}
}
