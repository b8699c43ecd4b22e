/*
 * Disconnects a server player with the reason "Disconnected"; any other entity, or null, is
 * ignored.
 */
package net.mcreator.accprotector.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class LeaveProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_9942_(Component.m_237113_("Disconnected"));
	}
}
