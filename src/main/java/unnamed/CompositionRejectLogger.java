package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CompositionManager's listener for the edits its document refuses: logs the refusal's code and
 * message under the manager's tag (the role Dispatcher2 case 19 had).
 */
public final class CompositionRejectLogger implements Function1<CommandRejection, Unit> {
    public final String logTag;

    public CompositionRejectLogger(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public Unit invoke(CommandRejection rejection) {
        AppLog.error(logTag, StringDecoder.decode("", "") + rejection.code + StringDecoder.decode("", "") + rejection.message);
        return Unit.INSTANCE;
    }
}
