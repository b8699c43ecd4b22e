/*
 * Menu for the register screen: it matches LoginMenu except for its menu type and its own static
 * guistate map, which hides LoginMenu.guistate under the same name.
 */
package net.mcreator.accprotector.world.inventory;

import java.util.HashMap;

import net.mcreator.accprotector.init.AccprotectorModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RegisterMenu extends LoginMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RegisterMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AccprotectorModMenus.REGISTER.get(), id, inv, extraData);
	}
}
