// Stand-in: Minecraft's ServerLevel and DimensionDataStorage.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class ServerLevel extends Level {
	public record DimensionDataStorage(Map<String, SavedData> cache, Map<String, CompoundTag> saved) {
		public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
			// Loads from the given in-memory map; Minecraft reads saved files.
			return (T) cache.computeIfAbsent(name, key -> saved.containsKey(key) ? load.apply(saved.get(key)) : create.get());
		}
	}

	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, Map<String, CompoundTag> saved) {
		super(false, server);
		dataStorage = new DimensionDataStorage(new HashMap<>(), saved);
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
