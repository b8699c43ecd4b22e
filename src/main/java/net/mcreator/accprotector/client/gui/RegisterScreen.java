/*
 * A registration panel for the RegisterMenu container, with the same shape as the login panel: one
 * password box and two buttons, all kept in RegisterMenu's static guistate map. Pressing a button
 * sends a RegisterButtonMessage carrying the button id (0 enter, 1 leave) and the menu's x, y, z
 * to the server. It then calls handleButtonAction on the client with the same values. Text typed
 * in the box is carried over m_6574_.
 */
package net.mcreator.accprotector.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.accprotector.AccprotectorMod;
import net.mcreator.accprotector.network.RegisterButtonMessage;
import net.mcreator.accprotector.world.inventory.RegisterMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RegisterScreen extends AbstractContainerScreen<RegisterMenu> {
	/**
	 * Shared static map; each m_7856_ call replaces the stored box and buttons with the ones it
	 * just built.
	 */
	private static final HashMap<String, Object> guistate = RegisterMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox regpassword;
	Button button_enter;
	Button button_leave;

	public RegisterScreen(RegisterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Also the texture's full size in m_7286_, so the image is drawn once, unscaled, as a
		// 130x75 panel.
		this.f_97726_ = 130;
		this.f_97727_ = 75;
	}

	private static final ResourceLocation texture = new ResourceLocation("accprotector:textures/screens/register.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The box was registered with m_7787_ rather than m_142416_, so this method draws it
		// itself, after super.
		regpassword.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white keeps the texture's own colours; blend is enabled only around the single
		// texture draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is handled first, even when the box has focus, and true marks it consumed.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box takes every other key and decides the return value; super is skipped.
		if (regpassword.m_93696_())
			return regpassword.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		regpassword.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The value has to be saved first because the super call may run m_7856_, which assigns a
		// fresh box to regpassword.
		String regpasswordValue = regpassword.m_94155_();
		super.m_6574_(minecraft, width, height);
		regpassword.m_94144_(regpasswordValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn at (28,6) relative to the panel with a fixed colour and no shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.accprotector.register.label_server_register"), 28, 6, -13421773, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The box spans x 6–124 and y 23–41 inside the panel. The two overrides swap the
		// suggestion after each text or cursor change: empty text shows the translated hint, and
		// any text clears it with null.
		regpassword = new EditBox(this.f_96547_, this.f_97735_ + 6, this.f_97736_ + 23, 118, 18, Component.m_237115_("gui.accprotector.register.regpassword")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.accprotector.register.regpassword").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.accprotector.register.regpassword").getString());
				else
					m_94167_(null);
			}
		};
		// Set once here because the box starts empty and the overrides only run on later changes.
		regpassword.m_94167_(Component.m_237115_("gui.accprotector.register.regpassword").getString());
		regpassword.m_94199_(32767);
		guistate.put("text:regpassword", regpassword);
		this.m_7787_(regpassword);
		button_enter = Button.m_253074_(Component.m_237115_("gui.accprotector.register.button_enter"), e -> {
			// Sends to the server first, then runs the handler locally with entity and the same id
			// and coordinates; both buttons sit at y 47–67.
			AccprotectorMod.PACKET_HANDLER.sendToServer(new RegisterButtonMessage(0, x, y, z));
			RegisterButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 69, this.f_97736_ + 47, 51, 20).m_253136_();
		guistate.put("button:button_enter", button_enter);
		this.m_142416_(button_enter);
		button_leave = Button.m_253074_(Component.m_237115_("gui.accprotector.register.button_leave"), e -> {
			AccprotectorMod.PACKET_HANDLER.sendToServer(new RegisterButtonMessage(1, x, y, z));
			RegisterButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + 47, 51, 20).m_253136_();
		guistate.put("button:button_leave", button_leave);
		this.m_142416_(button_leave);
	}
}
