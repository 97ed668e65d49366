/*
 * Relays a playback event to the listener of the PlaybackController held by the owner: run casts
 * owner.controller and picks by kind, 0 calling onStart, 1 calling onStop, and any other value
 * only reading the listener.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

	public final int kind;

	public final PlayerHolder owner;

	public DispatchRunnable(PlayerHolder holder, int kind) {

		this.kind = kind;
		owner = holder;
	}

	public DispatchRunnable(PlayerHolder holder, DecoderStats stats) {

		// Always yields kind 2, which run sends to the default branch.
		this.kind = 2;
		owner = holder;
	}

	@Override
	public final void run() {
		PlayerHolder holder = this.owner;
		int kind = this.kind;
		switch (kind) {
			case 0: {
				((PlaybackController)holder.controller).listener.onStart();
				return;
			}

			case 1: {
				((PlaybackController)holder.controller).listener.onStop();
				return;
			}
			default: {
				((PlaybackController)holder.controller).listener.getClass();
				return;
			}
		}
	}
}
