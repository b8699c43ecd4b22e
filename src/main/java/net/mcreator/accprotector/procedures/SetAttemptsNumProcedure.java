/*
 * Command handler that stores the double argument "number" as the world-wide AttemptsNumber and
 * then syncs the map data; LoginAttemptProcedure treats 0 as turning attempt counting off.
 */
package net.mcreator.accprotector.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.accprotector.network.AccprotectorModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetAttemptsNumProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		AccprotectorModVariables.MapVariables.get(world).AttemptsNumber = DoubleArgumentType.getDouble(arguments, "number");
		AccprotectorModVariables.MapVariables.get(world).syncData(world);
	}
}
