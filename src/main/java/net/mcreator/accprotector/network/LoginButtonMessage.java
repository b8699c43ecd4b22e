/*
 * Packet sent by a login-screen button, carrying the button index and a block position. On the
 * server thread, index 0 starts a login attempt and index 1 disconnects the sender; other indexes
 * do nothing.
 */
package net.mcreator.accprotector.network;

import java.util.function.Supplier;

import net.mcreator.accprotector.procedures.LeaveProcedure;
import net.mcreator.accprotector.procedures.LoginAttemptProcedure;
import net.mcreator.accprotector.world.inventory.LoginMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public record LoginButtonMessage(int buttonID, int x, int y, int z) {
	public LoginButtonMessage(FriendlyByteBuf buffer) {
		// Fields are read in the order encode writes them: button, x, y, z.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeInt(buttonID).writeInt(x).writeInt(y).writeInt(z);
	}

	public void handle(Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> handleButtonAction(context.get().getSender(), buttonID, x, y, z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The position is ignored here; the attempt reads its input from the static
		// LoginMenu.guistate map.
		if (buttonID == 0)
			LoginAttemptProcedure.execute(entity.m_9236_(), entity, LoginMenu.guistate);
		if (buttonID == 1)
			LeaveProcedure.execute(entity);
	}
}
