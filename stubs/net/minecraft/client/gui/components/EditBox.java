// Stand-in: Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox {
	private String value = "", suggestion;
	private int cursor;
	private boolean focused;

	public EditBox(GuiGraphics.Font font, int x, int y, int width, int height, Component message) {
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String text) {
		value = text;
		m_94192_(text.length());
	}

	public void m_94164_(String text) {
		value = value.substring(0, cursor) + text + value.substring(cursor);
		m_94192_(cursor + text.length());
	}

	public void m_94192_(int pos) {
		cursor = Math.max(0, Math.min(pos, value.length()));
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	/**
	 * Ignores the limit; Minecraft's EditBox cuts text to it, default 32.
	 */
	public void m_94199_(int maxLength) {
	}

	public void m_94120_() {
	}

	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	public boolean m_93696_() {
		return focused;
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Handles only backspace; Minecraft's also handles delete, arrows and shortcuts.
		if (key != 259 || cursor == 0)
			return false;
		value = value.substring(0, cursor - 1) + value.substring(cursor);
		m_94192_(cursor - 1);
		return true;
	}

	public boolean m_5534_(char c, int modifiers) {
		m_94164_(Character.toString(c));
		return true;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		guiGraphics.print("box", value.isEmpty() && suggestion != null ? "hint " + suggestion : value);
	}
}
