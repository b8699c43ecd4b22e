// Stand-in: Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import com.google.gson.Gson;

import io.netty.buffer.*;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	/**
	 * Writes three ints here, where Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * Writes length-prefixed JSON, not Minecraft's binary NBT, so numbers read back through the
	 * map as doubles.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		byte[] json = new Gson().toJson(tag).getBytes(StandardCharsets.UTF_8);
		writeInt(json.length).writeBytes(json);
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		tag.putAll(new Gson().fromJson(readCharSequence(readInt(), StandardCharsets.UTF_8).toString(), Map.class));
		return tag;
	}
}
