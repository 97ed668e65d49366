package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The timed callback ImageEditActivity.createTimedCallback hands out when it was given no callback: it takes the
 * Boolean outcome and does nothing (MultiTaskFunction case 27's role as its own class).
 */
public final class IgnoredResult implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        return Unit.INSTANCE;
    }
}
