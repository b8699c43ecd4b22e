// Stand-in: brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.Function;

public class BoolArgumentType {
	/**
	 * Gives a Scanner parser, not Brigadier's BoolArgumentType object.
	 */
	public static Function<Scanner, Boolean> bool() {
		return scanner -> {
			if (!scanner.hasNext("true|false"))
				throw new IllegalArgumentException("Invalid boolean, expected 'true' or 'false' but found '" + scanner.next() + "'");
			return scanner.nextBoolean();
		};
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return (Boolean) context.arguments().get(name);
	}
}
