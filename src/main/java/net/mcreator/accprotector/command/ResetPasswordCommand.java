/*
 * Registers the "resetpassword" command, which finds the calling entity and hands it to
 * ResetPasswordProcedure.
 */
package net.mcreator.accprotector.command;

import net.mcreator.accprotector.procedures.ResetPasswordProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResetPasswordCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// There is no requires() filter, so any command source can run "resetpassword".
		event.getDispatcher().register(Commands.m_82127_("resetpassword").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			// This entity is null for the console and other sources that have no entity.
			Entity entity = arguments.getSource().m_81373_();
			// A source without an entity in a ServerLevel gets a fake player. Outside a
			// ServerLevel the entity passed on stays null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);

			// The procedure receives only the entity, never the world or arguments.
			ResetPasswordProcedure.execute(entity);
			// The dispatcher gets 0 whatever the procedure did, so callers cannot read success
			// from the result.
			return 0;
		}));
	}
}
