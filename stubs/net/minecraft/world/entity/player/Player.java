// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;

	public Player(Level level, String name) {
		super(level, name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_6915_() {
		// Clears the menu to null, where Minecraft returns the player to its inventory menu.
		f_36096_ = null;
		if (Minecraft.m_91087_().f_91080_ != null)
			Minecraft.m_91087_().m_91152_(null);
	}
}
