// Stand-in: Minecraft's Button and its builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	private final Component message;
	private final Consumer<Button> onPress;

	private Button(Component message, Consumer<Button> onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static Button m_253074_(Component message, Consumer<Button> onPress) {
		return new Button(message, onPress);
	}

	/**
	 * Ignores the bounds; Minecraft's builder stores position and size.
	 */
	public Button m_252987_(int x, int y, int width, int height) {
		return this;
	}

	public Button m_253136_() {
		return this;
	}

	public Component m_6035_() {
		return message;
	}

	public void m_5691_() {
		onPress.accept(this);
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		guiGraphics.print("button", message.getString());
	}
}
