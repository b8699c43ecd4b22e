// Stand-in: Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public record AttachCapabilitiesEvent<T>(T getObject, Map<ResourceLocation, ICapabilitySerializable<CompoundTag>> providers) {
	/**
	 * A repeated key replaces the earlier provider, where Forge throws on a duplicate key.
	 */
	public void addCapability(ResourceLocation key, ICapabilitySerializable<CompoundTag> provider) {
		providers.put(key, provider);
	}
}
