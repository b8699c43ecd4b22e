/*
 * Handles a registration attempt from the register GUI by validating the typed password, then
 * either reopening the register menu with an error or storing a hashed password. The field text is
 * stripped and tested in order: empty, shorter than four characters, otherwise accepted.
 * Rejections force Registred to false. Acceptance writes the hash, sets Registred and Logined,
 * syncs each change and closes the player's menu.
 */
package net.mcreator.accprotector.procedures;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.UUID;

import net.mcreator.accprotector.network.AccprotectorModVariables;
import net.mcreator.accprotector.world.inventory.RegisterMenu;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RegProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		String passwstr = "";
		// Tested after strip, so a field holding only spaces, or a missing field, takes this
		// branch.
		if ((guistate.containsKey("text:regpassword") ? ((EditBox) guistate.get("text:regpassword")).m_94155_() : "").strip().equals("")) {
			// Only a server-side player can have the menu reopened, at the block position built
			// from x, y and z.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Register");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu receives a new buffer holding only the block position, the same
						// position that openScreen is given.
						return new RegisterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			{
				// Forced false so that a rejected attempt never leaves the player marked as
				// registered.
				boolean _setval = false;
				entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Registred = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
						Component.m_237115_("empty.password.error").getString());
			}
		} else if ((guistate.containsKey("text:regpassword") ? ((EditBox) guistate.get("text:regpassword")).m_94155_() : "").strip().length() < 4) {
			// Length is counted after stripping: " abc " becomes "abc" with length 3 and lands
			// here, while "abcd" reaches the last branch. Unlike the empty case, the error command
			// runs before the menu is reopened.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
						Component.m_237115_("short.password.error").getString());
			}
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Register");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new RegisterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			{
				boolean _setval = false;
				entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Registred = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Read from the map a third time; this is the same stripped text that passed both
			// checks.
			passwstr = (guistate.containsKey("text:regpassword") ? ((EditBox) guistate.get("text:regpassword")).m_94155_() : "").strip();
			{
				// A fresh random UUID string is passed as the second hash argument on every
				// registration, so registering the same password twice gives the hash different
				// input.
				String _setval = AccprotectorModVariables.PlayerVariables.hash(passwstr, UUID.randomUUID().toString());
				entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Password = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Registred and Logined are set in separate blocks, so a successful registration
				// syncs the capability three times.
				boolean _setval = true;
				entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Registred = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Logined = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Closes the register menu once the player counts as both registered and logged in.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
