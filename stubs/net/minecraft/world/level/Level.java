// Stand-in: Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final MinecraftServer server;

	public Level(boolean clientSide, MinecraftServer server) {
		this.clientSide = clientSide;
		this.server = server;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	/**
	 * Returns the given server; Minecraft's base Level returns null.
	 */
	public MinecraftServer m_7654_() {
		return server;
	}
}
