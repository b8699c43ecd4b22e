/*
 * Runs at every player login. It resets the player's login state, refills their attempt count from
 * the world setting and syncs both to the client. It then opens the Login menu for registered
 * players, or the Register menu when registration is forced.
 */
package net.mcreator.accprotector.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.accprotector.network.AccprotectorModVariables;
import net.mcreator.accprotector.world.inventory.LoginMenu;
import net.mcreator.accprotector.world.inventory.RegisterMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class PlayerJoinProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Every session starts logged out, even if the last one ended logged in.
			capability.Logined = false;
			capability.Attempts = AccprotectorModVariables.MapVariables.get(world).AttemptsNumber;
			capability.syncPlayerVariables(entity);
		});
		// A player without the capability falls back to a fresh PlayerVariables, so it counts as
		// not registered.
		boolean registred = entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccprotectorModVariables.PlayerVariables()).Registred;
		// Registered gives Login; unregistered with Necessarily true gives Register; unregistered
		// with Necessarily false opens nothing.
		if (entity instanceof ServerPlayer _ent && (registred || AccprotectorModVariables.MapVariables.get(world).Necessarily)) {
			// The player's position becomes the menu's extra data, which the client menu reads
			// back as x, y, z.
			BlockPos _bpos = BlockPos.m_274561_(entity.m_20182_().m_7096_(), entity.m_20182_().m_7098_(), entity.m_20182_().m_7094_());
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_(registred ? "Login" : "Register");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Writes the same block position into a new buffer for the server-side menu,
					// so both sides' menus agree on x, y, z.
					FriendlyByteBuf _buf = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos);
					return registred ? new LoginMenu(id, inventory, _buf) : new RegisterMenu(id, inventory, _buf);
				}
			}, _bpos);
		}
	}
}
