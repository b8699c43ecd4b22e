/*
 * Packet sent by a register-screen button, carrying the button index and a block position. On the
 * server thread, index 0 runs registration and index 1 disconnects the sender; other indexes do
 * nothing.
 */
package net.mcreator.accprotector.network;

import java.util.function.Supplier;

import net.mcreator.accprotector.procedures.LeaveProcedure;
import net.mcreator.accprotector.procedures.RegProcedure;
import net.mcreator.accprotector.world.inventory.RegisterMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public record RegisterButtonMessage(int buttonID, int x, int y, int z) {
	public RegisterButtonMessage(FriendlyByteBuf buffer) {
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
		if (buttonID == 0)
			RegProcedure.execute(entity.m_9236_(), x, y, z, entity, RegisterMenu.guistate);
		if (buttonID == 1)
			LeaveProcedure.execute(entity);
	}
}
