// Stand-in: Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.main.Main;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public record SimpleChannel(Map<Class<?>, BiConsumer<Object, NetworkEvent.Context>> messages) {
	/**
	 * The index is ignored; each send encodes, decodes and handles the message at once in this
	 * process instead of over a network connection.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, (message, context) -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			encoder.accept(type.cast(message), buffer);
			handler.accept(decoder.apply(buffer), () -> context);
		});
	}

	public <M> void sendToServer(M message) {
		messages.get(message.getClass()).accept(message, new NetworkEvent.Context(Main.server.player));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		ServerPlayer client = Main.server.player;
		if (client != null && (target.player() == null || target.player() == client))
			messages.get(message.getClass()).accept(message, new NetworkEvent.Context(null));
	}
}
