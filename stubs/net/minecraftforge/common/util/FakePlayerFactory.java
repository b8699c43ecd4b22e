// Stand-in: Forge's FakePlayerFactory.
package net.minecraftforge.common.util;

import net.minecraft.server.level.*;

public class FakePlayerFactory {
	/**
	 * Builds a new player on every call, where Forge reuses one per level.
	 */
	public static ServerPlayer getMinecraft(ServerLevel level) {
		return new ServerPlayer(level.m_7654_(), "[Minecraft]", 4);
	}
}
