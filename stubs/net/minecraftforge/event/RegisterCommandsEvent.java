// Stand-in: Forge's RegisterCommandsEvent.
package net.minecraftforge.event;

import net.minecraft.commands.*;

public record RegisterCommandsEvent(Commands.Node<CommandSourceStack> getDispatcher) {
}
