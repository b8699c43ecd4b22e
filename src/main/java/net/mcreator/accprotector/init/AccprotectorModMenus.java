/*
 * Declares the mod's two menu types, login and register, in a deferred registry under the
 * accprotector namespace, so the entries exist only once that registry has fired.
 */
package net.mcreator.accprotector.init;

import net.mcreator.accprotector.world.inventory.LoginMenu;
import net.mcreator.accprotector.world.inventory.RegisterMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccprotectorModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "accprotector");
	/**
	 * IForgeMenuType.create builds a type whose factory also receives the extra buffer sent when
	 * the menu is opened; RegProcedure fills that buffer with a block position.
	 */
	public static final RegistryObject<MenuType<LoginMenu>> LOGIN = REGISTRY.register("login", () -> IForgeMenuType.create(LoginMenu::new));
	public static final RegistryObject<MenuType<RegisterMenu>> REGISTER = REGISTRY.register("register", () -> IForgeMenuType.create(RegisterMenu::new));
}
