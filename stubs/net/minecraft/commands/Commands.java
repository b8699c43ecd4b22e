// Stand-in: Minecraft's Commands; Node merges brigadier's builders, nodes and dispatcher.
package net.minecraft.commands;

import com.google.gson.JsonParser;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;
import java.util.function.*;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
	private final Node<CommandSourceStack> dispatcher = new Node<>("", null);

	public Commands() {
		// Only tellraw and kick are registered here, each taking one player name or @s, and
		// tellraw reads just the text field of a JSON object; Minecraft registers every vanilla
		// command and parses full entity selectors and chat components.
		for (String name : List.of("tellraw", "kick"))
			dispatcher.register(m_82127_(name).requires(s -> s.m_6761_(name.equals("kick") ? 3 : 2)).then(m_82129_("targets", StringArgumentType.word()).then(m_82129_("text", StringArgumentType.greedyString()).executes(c -> {
				String text = StringArgumentType.getString(c, "text");
				if (name.equals("kick"))
					target(c).f_8906_.m_9942_(Component.m_237113_(text));
				else
					target(c).m_213846_(Component.m_237113_(JsonParser.parseString(text).getAsJsonObject().get("text").getAsString()));
				return 1;
			}))));
	}

	private static ServerPlayer target(CommandContext<CommandSourceStack> context) {
		String name = StringArgumentType.getString(context, "targets");
		ServerPlayer player = context.getSource().getUnsidedLevel().m_7654_().player;
		if (name.equals("@s") ? context.getSource().m_81373_() != player : player == null || !name.equals(player.m_7755_().getString()))
			throw new IllegalArgumentException("No player was found");
		return player;
	}

	public static Node<CommandSourceStack> m_82127_(String name) {
		return new Node<>(name, null);
	}

	public static Node<CommandSourceStack> m_82129_(String name, Function<Scanner, ?> type) {
		return new Node<>(name, type);
	}

	public Node<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (RuntimeException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}

	public static class Node<S> {
		private final String name;
		private final Function<Scanner, ?> type;
		private final List<Node<S>> children = new ArrayList<>();
		private Predicate<S> requirement = s -> true;
		private ToIntFunction<CommandContext<S>> command;

		public Node(String name, Function<Scanner, ?> type) {
			this.name = name;
			this.type = type;
		}

		public Node<S> requires(Predicate<S> requirement) {
			this.requirement = requirement;
			return this;
		}

		public Node<S> then(Node<S> child) {
			children.add(child);
			return this;
		}

		public Node<S> executes(ToIntFunction<CommandContext<S>> command) {
			this.command = command;
			return this;
		}

		public void register(Node<S> command) {
			then(command);
		}

		public int execute(String input, S source) {
			CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
			Scanner scanner = new Scanner(input);
			Node<S> node = this;
			while (scanner.hasNext()) {
				// The first permitted child that fits the next token is taken, with none of
				// brigadier's trying of sibling nodes to find the best parse.
				Node<S> next = node.children.stream().filter(child -> child.requirement.test(source) && (child.type != null || scanner.hasNext(Pattern.quote(child.name)))).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("Unknown or incomplete command: " + input));
				context.arguments().put(next.name, next.type == null ? scanner.next() : next.type.apply(scanner));
				node = next;
			}
			if (node.command == null)
				throw new IllegalArgumentException("Unknown or incomplete command: " + input);
			return node.command.applyAsInt(context);
		}
	}
}
