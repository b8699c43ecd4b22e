// Stand-in: Forge's NetworkHooks.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	/**
	 * One counter for all players that never wraps, where Minecraft counts per player and wraps.
	 */
	private static int containerId;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != null)
			player.m_6915_();
		player.f_36096_ = provider.m_7208_(++containerId, player.m_150109_(), player);
		var client = Minecraft.m_91087_().f_91074_;
		// Builds the client menu and screen directly instead of sending an open-screen packet.
		client.f_36096_ = player.f_36096_.m_6772_().factory().create(containerId, client.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		var screen = (MenuScreens.ScreenConstructor<AbstractContainerMenu, AbstractContainerScreen<?>>) MenuScreens.SCREENS.get(player.f_36096_.m_6772_());
		Minecraft.m_91087_().m_91152_(screen.create(client.f_36096_, client.m_150109_(), provider.m_5446_()));
	}
}
