// Stand-in: Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public final Level level = new Level(true, null);
	public int width = 427, height = 240;
	public Player f_91074_;
	public AbstractContainerScreen<?> f_91080_;

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(AbstractContainerScreen<?> screen) {
		if ((f_91080_ = screen) != null)
			screen.m_6575_(this, width, height);
		// The print is this stub's own; Minecraft's setScreen prints nothing.
		System.out.println(screen == null ? "[screen] closed" : "[screen] open " + screen.title.getString());
	}
}
