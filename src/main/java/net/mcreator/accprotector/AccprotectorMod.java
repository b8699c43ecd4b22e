/*
 * Entry point that creates the mod's one network channel and, in the constructor, hooks the menu
 * registry onto the mod event bus and registers the four packet types the other files send. The
 * channel advertises protocol "1" and accepts a peer only when its version also equals "1", on
 * client and server alike.
 */
package net.mcreator.accprotector;

import net.mcreator.accprotector.init.AccprotectorModMenus;
import net.mcreator.accprotector.network.AccprotectorModVariables.PlayerVariablesSyncMessage;
import net.mcreator.accprotector.network.AccprotectorModVariables.SavedDataSyncMessage;
import net.mcreator.accprotector.network.LoginButtonMessage;
import net.mcreator.accprotector.network.RegisterButtonMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("accprotector")
public class AccprotectorMod {
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("accprotector", "accprotector"), () -> "1", "1"::equals, "1"::equals);

	public AccprotectorMod() {
		AccprotectorModMenus.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		// Discriminators 0 to 3 must match on both ends, so a new message takes the next free
		// index. Each entry pairs the record's encode, its buffer constructor as decoder, and its
		// handle.
		PACKET_HANDLER.registerMessage(0, LoginButtonMessage.class, LoginButtonMessage::encode, LoginButtonMessage::new, LoginButtonMessage::handle);
		PACKET_HANDLER.registerMessage(1, RegisterButtonMessage.class, RegisterButtonMessage::encode, RegisterButtonMessage::new, RegisterButtonMessage::handle);
		PACKET_HANDLER.registerMessage(2, SavedDataSyncMessage.class, SavedDataSyncMessage::encode, SavedDataSyncMessage::new, SavedDataSyncMessage::handle);
		PACKET_HANDLER.registerMessage(3, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::encode, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handle);
	}
}
