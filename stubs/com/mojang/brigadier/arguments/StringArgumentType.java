// Stand-in: brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.Function;

public class StringArgumentType {
	public static Function<Scanner, String> word() {
		// Any token passes; Brigadier's word limits its characters.
		return Scanner::next;
	}

	public static Function<Scanner, String> greedyString() {
		return scanner -> scanner.nextLine().strip();
	}

	public static String getString(CommandContext<?> context, String name) {
		return (String) context.arguments().get(name);
	}
}
