// Stand-in: Forge's FMLClientSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

public class FMLClientSetupEvent {
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		// Runs the work at once on the calling thread, where Forge queues it for the main thread.
		return CompletableFuture.runAsync(work, Runnable::run);
	}
}
