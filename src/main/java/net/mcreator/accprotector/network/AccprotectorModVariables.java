/*
 * Holds the mod's two kinds of state and keeps clients in step with the server. World-wide
 * settings (the attempt limit and whether registration is forced) live in MapVariables, saved with
 * the overworld and mirrored on clients in a static copy. Per-player login state lives in
 * PlayerVariables, attached as a capability to every Player. Server code changes a field and then
 * calls syncData or syncPlayerVariables, which sends a packet whose handler overwrites the client
 * copy on the main thread. A joining player also receives the current world settings.
 */
package net.mcreator.accprotector.network;

import java.util.Base64;
import java.util.function.Supplier;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import net.mcreator.accprotector.AccprotectorMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class AccprotectorModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the capability, so looking it up on any other entity yields an empty
		// LazyOptional.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation("accprotector", "player_variables"), new PlayerVariables());
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			AccprotectorMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
	}

	public static class MapVariables extends SavedData {
		public double AttemptsNumber;
		/**
		 * When true, PlayerJoinProcedure opens a screen even for unregistered players, and they
		 * get the Register screen.
		 */
		public boolean Necessarily;

		/**
		 * Missing keys read as 0 and false, so a new world starts with both settings off.
		 */
		public static MapVariables load(CompoundTag nbt) {
			MapVariables data = new MapVariables();
			data.AttemptsNumber = nbt.m_128459_("AttemptsNumber");
			data.Necessarily = nbt.m_128471_("Necessarily");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("AttemptsNumber", AttemptsNumber);
			nbt.m_128379_("Necessarily", Necessarily);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Flags the data for saving before broadcasting; skip this and a change is lost on
			// restart.
			this.m_77762_();
			if (world instanceof ServerLevel)
				AccprotectorMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client mirror, replaced wholesale by SavedDataSyncMessage.handle; get returns it for any
		 * level that is not a ServerLevel.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, "accprotector_mapvars");
			return clientSide;
		}
	}

	public static class PlayerVariables implements ICapabilitySerializable<CompoundTag> {
		/**
		 * Holds "salt:base64key" as built by hash, or the empty string before registration.
		 */
		public String Password = "";
		public boolean Registred;
		public boolean Logined;
		public double Attempts;

		/**
		 * Derives a 256-bit PBKDF2-HMAC-SHA256 key with 65536 iterations and prefixes it with the
		 * salt and a colon, so the stored string carries all that matches needs. The salt's bytes
		 * use the platform default charset, and any crypto failure is rethrown as
		 * IllegalStateException.
		 */
		public static String hash(String password, String salt) {
			try {
				return salt + ":" + Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes(), 65536, 256)).getEncoded());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		/**
		 * Takes the text before the first colon as the salt, rehashes the candidate with it and
		 * compares whole strings: for stored "abc:XYZ" it checks hash(candidate, "abc") against
		 * "abc:XYZ". Call it only after registration: while Password is empty the salt is empty,
		 * PBEKeySpec rejects that, and hash throws IllegalStateException.
		 */
		public boolean matches(String password) {
			return hash(password, Password.split(":")[0]).equals(Password);
		}

		public void syncPlayerVariables(Entity entity) {
			// Sends only to a ServerPlayer; on a client the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				AccprotectorMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(serializeNBT()));
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Returns this same instance, so edits made through the capability change these fields
			// directly.
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> (T) this) : LazyOptional.empty();
		}

		/**
		 * Serves both saving and the sync packet, so every field here, the stored hash included,
		 * reaches the owning client.
		 */
		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("Password", Password);
			nbt.m_128379_("Registred", Registred);
			nbt.m_128379_("Logined", Logined);
			nbt.m_128347_("Attempts", Attempts);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			Password = nbt.m_128461_("Password");
			Registred = nbt.m_128471_("Registred");
			Logined = nbt.m_128471_("Logined");
			Attempts = nbt.m_128459_("Attempts");
		}
	}

	public record SavedDataSyncMessage(MapVariables data) {
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Rebuilds a new MapVariables from the received tag through load, using the same keys
			// the save format uses.
			this(MapVariables.load(buffer.m_130260_()));
		}

		public void encode(FriendlyByteBuf buffer) {
			buffer.m_130079_(data.m_7176_(new CompoundTag()));
		}

		public void handle(Supplier<NetworkEvent.Context> context) {
			// Runs on the main thread through enqueueWork and replaces the client mirror instead
			// of copying fields into it.
			context.get().enqueueWork(() -> MapVariables.clientSide = data);
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) {
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.m_130260_());
		}

		public void encode(FriendlyByteBuf buffer) {
			buffer.m_130079_(data);
		}

		public void handle(Supplier<NetworkEvent.Context> context) {
			// Applies the data to the local client player; the packet names no player, so the
			// server must send it only to its owner, as syncPlayerVariables does.
			context.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.deserializeNBT(data)));
		}
	}
}
