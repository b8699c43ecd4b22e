/*
 * Checks a typed login password against the player's capability data and either marks the player
 * logged in or counts down failed attempts. The password is read from the GUI state map, stripped
 * and passed to the capability's matches check, and on success Logined is set and synced and the
 * menu is closed. On failure the world-wide AttemptsNumber decides whether per-player Attempts is
 * decremented. Server-side commands built from translation keys report the outcome and, at zero
 * attempts, run the kick command.
 */
package net.mcreator.accprotector.procedures;

import java.util.HashMap;

import net.mcreator.accprotector.network.AccprotectorModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class LoginAttemptProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		String passwstr = "";
		// A missing field yields an empty string, and surrounding whitespace is removed, so " pass
		// " is checked as "pass".
		passwstr = (guistate.containsKey("text:logpassword") ? ((EditBox) guistate.get("text:logpassword")).m_94155_() : "").strip();
		// When the entity lacks the capability, the check runs against a fresh PlayerVariables
		// instead of failing.
		if (entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccprotectorModVariables.PlayerVariables()).matches(passwstr)) {
			{
				boolean _setval = true;
				entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Logined = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Closes the login menu only after Logined has been set and synced.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			// An AttemptsNumber of exactly 0 skips counting: no decrement and no kick, only the
			// invalid.password2 command.
			if (AccprotectorModVariables.MapVariables.get(world).AttemptsNumber == 0) {
				// Commands run as the entity, at its position and rotation, with permission level
				// 4, and only when a server is present and the level is not client-side.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							Component.m_237115_("invalid.password2").getString());
				}
			} else {
				{
					// Attempts is a double, so 3.0 becomes 2.0 here; the message and the kick
					// check below read the value again after this write.
					double _setval = (entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccprotectorModVariables.PlayerVariables())).Attempts - 1;
					entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attempts = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The replace turns the double count into whole-number text, so 2.0 shows as 2 in
				// the command.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					// the translated text opens the command; the remaining attempts and the JSON tail are appended
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							(Component.m_237115_("invalid.password").getString()
									+ (entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccprotectorModVariables.PlayerVariables())).Attempts
									+ "\",\"color\":\"red\"}").replace(".0", ""));
				}
				// Checked after the decrement, so a player with 1 attempt left sees 0 in the
				// message and then triggers login.kick; negative counts trigger it as well.
				if ((entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccprotectorModVariables.PlayerVariables())).Attempts <= 0) {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								Component.m_237115_("login.kick").getString());
					}
				}
			}
		}
	}
}
