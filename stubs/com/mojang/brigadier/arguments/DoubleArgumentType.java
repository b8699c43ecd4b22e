// Stand-in: brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.Function;

public class DoubleArgumentType {
	public static Function<Scanner, Double> doubleArg(double min) {
		return scanner -> {
			double value = Double.parseDouble(scanner.next());
			// Throws IllegalArgumentException; brigadier throws CommandSyntaxException.
			if (value < min)
				throw new IllegalArgumentException("Double must not be less than " + min + ", found " + value);
			return value;
		};
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return (Double) context.arguments().get(name);
	}
}
