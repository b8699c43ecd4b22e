// Stand-in: Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(CommandSource source, Entity.Vec3 m_81371_, Entity.Vec2 rotation, ServerLevel getUnsidedLevel, int permission, String name, Component displayName, MinecraftServer server, Entity m_81373_) {
	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public void m_81352_(Component message) {
		// Lacks Minecraft's red styling and silent check.
		source.m_213846_(message);
	}
}
