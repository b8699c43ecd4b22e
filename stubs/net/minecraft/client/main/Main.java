// Stand-in: the host's start, reading the console lines of HOST.md.
package net.minecraft.client.main;

import com.google.gson.Gson;

import io.github.classgraph.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
	public static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		var modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Finds @Mod classes by scanning the classpath itself; in Forge, the mod loader discovers
		// and builds mods.
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			for (var mod : scan.getClassesWithAnnotation(Mod.class).loadClasses()) {
				Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(mod.getResourceAsStream("/assets/" + mod.getAnnotation(Mod.class).value() + "/lang/en_us.json")), Map.class));
				mod.getConstructor().newInstance();
			}
			for (var type : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses())
				(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		modBus.post(new FMLClientSetupEvent());
		server = new MinecraftServer(new HashMap<>(), new HashMap<>());
		// Drives the game from standard input lines; Minecraft's Main parses launch options and
		// starts the client window.
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Main::run);
	}

	private static void run(String line) {
		String[] words = line.strip().split(" ");
		String rest = line.strip().substring(words[0].length()).strip();
		var minecraft = Minecraft.m_91087_();
		var screen = minecraft.f_91080_;
		switch (words[0]) {
			case "join" -> server.join(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
			case "quit" -> server.leave(server.player);
			case "restart" -> server = server.restart();
			case "console" -> server.m_129892_().m_230957_(server.source(null), rest);
			case "resize" -> {
				minecraft.width = Integer.parseInt(words[1]);
				minecraft.height = Integer.parseInt(words[2]);
				if (screen != null)
					screen.m_6574_(minecraft, minecraft.width, minecraft.height);
			}
			default -> {
				if (line.startsWith("/") && server.player != null)
					server.m_129892_().m_230957_(server.source(server.player), line);
				else if (screen != null && words[0].equals("key"))
					screen.m_7933_(Integer.parseInt(rest), 0, 0);
				for (Object widget : screen == null ? List.of() : screen.children)
					if (words[0].equals("type") && widget instanceof EditBox box) {
						screen.m_7522_(box);
						for (char c : rest.toCharArray())
							screen.m_5534_(c, 0);
					} else if (words[0].equals("press") && widget instanceof Button button && button.m_6035_().getString().equals(rest))
						button.m_5691_();
			}
		}
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0);
	}
}
