/*
 * Registers the attemptsnum command on each RegisterCommandsEvent and hands its context to
 * SetAttemptsNumProcedure with the level from getUnsidedLevel.
 */
package net.mcreator.accprotector.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.accprotector.procedures.SetAttemptsNumProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttemptsNumCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only sources passing m_6761_(4) can use it. The number must be at least 0, and the
		// optional greedy "arguments" takes the rest of the line, spaces included. With or without
		// that tail, the same procedure runs and 0 is returned.
		event.getDispatcher().register(Commands.m_82127_("attemptsnum").requires(s -> s.m_6761_(4)).then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(0)).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			SetAttemptsNumProcedure.execute(world, arguments);
			return 0;
		})).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			SetAttemptsNumProcedure.execute(world, arguments);
			return 0;
		})));
	}
}
