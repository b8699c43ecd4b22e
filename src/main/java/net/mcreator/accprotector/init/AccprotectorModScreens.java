/*
 * Binds the login and register menu types to the screens that draw them during client setup.
 */
package net.mcreator.accprotector.init;

import net.mcreator.accprotector.client.gui.LoginScreen;
import net.mcreator.accprotector.client.gui.RegisterScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AccprotectorModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread, and by client setup the menu registry
		// has fired, so get returns the registered types.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(AccprotectorModMenus.LOGIN.get(), LoginScreen::new);
			MenuScreens.m_96206_(AccprotectorModMenus.REGISTER.get(), RegisterScreen::new);
		});
	}
}
