package unnamed;

public final class IndexedObserver extends BaseObserver {
	public final int index;

	public IndexedObserver(int index) {
		super();
		this.index = index;
	}

	private final void onStartRequest(EventPayload payload) {
	}

	private final void onStopRequest(EventPayload payload) {
	}

	@Override
	public final void onEvent(EventPayload payload) {
		int index = this.index;
	}
}
