package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedTask2 extends EventLoopImplBase.DelayedTask {
	
	public final EventLoopImplBase request;
	public final CancellableContinuationImpl handler;

	public DelayedTask2(EventLoopImplBase request, long l, CancellableContinuationImpl handler1) {
		super(l);
		this.request = request;
		handler = handler1;
	}

	@Override
	public final void run() {
		handler.resumeUndispatched(request, Unit.INSTANCE);
	}

	@Override
	public final String toString() {
		return super.toString() + handler;
	}
}
