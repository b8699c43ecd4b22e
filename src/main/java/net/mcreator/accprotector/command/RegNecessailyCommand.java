/*
 * Registers regnecessaily, which takes one required boolean "nec" and passes the context to
 * SetNecessarilyProcedure.
 */
package net.mcreator.accprotector.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.accprotector.procedures.SetNecessarilyProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RegNecessailyCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The literal has no executes of its own, so the command fails without "nec"; only sources
		// passing m_6761_(4) can run it.
		event.getDispatcher()
				.register(Commands.m_82127_("regnecessaily").requires(s -> s.m_6761_(4))
						.then(Commands.m_82129_("nec", BoolArgumentType.bool()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							// The procedure gets the full context and reads the flag from it.
							SetNecessarilyProcedure.execute(world, arguments);
							// 0 is returned whatever the procedure did.
							return 0;
						})));
	}
}
