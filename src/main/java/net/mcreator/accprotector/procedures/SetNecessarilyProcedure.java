/*
 * Command handler that copies the boolean argument "nec" into the world-wide Necessarily flag and
 * then calls syncData on the world's map variables.
 */
package net.mcreator.accprotector.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.accprotector.network.AccprotectorModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetNecessarilyProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		AccprotectorModVariables.MapVariables.get(world).Necessarily = BoolArgumentType.getBool(arguments, "nec");
		AccprotectorModVariables.MapVariables.get(world).syncData(world);
	}
}
