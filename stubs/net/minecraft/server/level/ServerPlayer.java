// Stand-in: Minecraft's ServerPlayer and its connection.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
	public class ServerGamePacketListenerImpl {
		/**
		 * Prints the reason and removes the player at once, instead of sending Minecraft's
		 * disconnect packet to the client.
		 */
		public void m_9942_(Component reason) {
			System.out.println("[disconnected " + m_7755_().getString() + "] " + reason.getString());
			m_20194_().leave(ServerPlayer.this);
		}
	}

	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
	public final int permission;

	public ServerPlayer(MinecraftServer server, String name, int permission) {
		super(server.m_129783_(), name);
		this.permission = permission;
	}

	public void m_213846_(Component message) {
		System.out.println("[chat " + m_7755_().getString() + "] " + message.getString());
	}
}
