// Stand-in: Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer implements CommandSource {
	private final Map<String, Map<ResourceLocation, CompoundTag>> players;
	private final ServerLevel overworld;
	private final Commands commands = new Commands();
	/**
	 * At most one player is held, and join replaces it, while a Minecraft server keeps a list of
	 * players.
	 */
	public ServerPlayer player;

	public MinecraftServer(Map<String, CompoundTag> saved, Map<String, Map<ResourceLocation, CompoundTag>> players) {
		this.players = players;
		overworld = new ServerLevel(this, saved);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	public MinecraftServer restart() {
		leave(player);
		// Every cached entry is saved whether or not it was marked dirty, where Minecraft writes
		// only dirty data.
		overworld.m_8895_().cache().forEach((name, data) -> overworld.m_8895_().saved().put(name, data.m_7176_(new CompoundTag())));
		return new MinecraftServer(overworld.m_8895_().saved(), players);
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public Commands m_129892_() {
		return commands;
	}

	public void m_213846_(Component message) {
		System.out.println("[console] " + message.getString());
	}

	public CommandSourceStack source(ServerPlayer player) {
		return new CommandSourceStack(player == null ? this : player, new Entity.Vec3(0.5, 64, 0.5), new Entity.Vec2(), overworld, player == null ? 4 : player.permission, "", null, this, player);
	}

	public void join(String name, int permission) {
		leave(player);
		Minecraft.m_91087_().f_91074_ = new Player(Minecraft.m_91087_().level, name);
		player = new ServerPlayer(this, name, permission);
		players.getOrDefault(name, Map.of()).forEach((key, tag) -> player.capabilities.providers().get(key).deserializeNBT(tag));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void leave(ServerPlayer leaving) {
		if (player == null || leaving != player)
			return;
		Map<ResourceLocation, CompoundTag> saved = new HashMap<>();
		player.capabilities.providers().forEach((key, provider) -> saved.put(key, provider.serializeNBT()));
		players.put(player.m_7755_().getString(), saved);
		player = null;
		Minecraft.m_91087_().f_91074_.m_6915_();
	}
}
