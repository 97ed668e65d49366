package unnamed;

public final class DelayedTask2 extends TimedTask {
	
	public final Request request;
	public final Handler2 handler;

	public DelayedTask2(Request request, long l, Handler2 handler1) {
		super(l);
		this.request = request;
		handler = handler1;
	}

	@Override
	public final void run() {
		handler.handle(request);
	}

	@Override
	public final String toString() {
		return super.toString() + handler;
	}
}
