/*
 * Wipes a player's account state: Registred and Logined become false and the stored password is
 * cleared, each change synced separately. A null entity is ignored.
 */
package net.mcreator.accprotector.procedures;

import net.mcreator.accprotector.network.AccprotectorModVariables;
import net.minecraft.world.entity.Entity;

public class ResetPasswordProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			// ifPresent makes each step do nothing when the entity lacks the capability.
			entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Registred = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "";
			entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Password = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Logined is cleared last, so the player ends up both unregistered and logged out.
			boolean _setval = false;
			entity.getCapability(AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Logined = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
