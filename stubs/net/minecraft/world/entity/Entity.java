// Stand-in: Minecraft's Entity, Vec3 and Vec2.
package net.minecraft.world.entity;

import java.util.HashMap;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public record Vec3(double m_7096_, double m_7098_, double m_7094_) {
	}

	public record Vec2() {
	}

	private final Level level;
	private final String name;
	public final AttachCapabilitiesEvent<Entity> capabilities = new AttachCapabilitiesEvent<>(this, new HashMap<>());

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
		MinecraftForge.EVENT_BUS.post(capabilities);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilitySerializable<CompoundTag> provider : capabilities.providers().values())
			if (provider.getCapability(capability, side).orElse(null) != null)
				return provider.getCapability(capability, side);
		return LazyOptional.empty();
	}

	public Level m_9236_() {
		return level;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Vec3 m_20182_() {
		// Always 0.5, 64, 0.5 here, where a Minecraft entity reports its actual position.
		return new Vec3(0.5, 64, 0.5);
	}

	public Vec2 m_20155_() {
		// Carries no rotation values, unlike Minecraft's Vec2.
		return new Vec2();
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Component m_5446_() {
		return m_7755_();
	}
}
