/*
 * A Function1 whose invoke logs when it is handed Boolean.TRUE and otherwise does nothing; it
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The token-check server's answer for a purchase made on a paywall (kind 1: the new-user paywall,
 * SubscribeGuideFragment). TokenCheckCallback hands it true when the token was not confirmed; as on the app's other
 * purchase paths (which pass no callback), the answer is logged and changes no purchase state.
 */
public final class ProTokenCallback implements Function1 {
    public final Object target;
    public final int kind;

    public ProTokenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object refused) {
        // Boolean.TRUE.equals accepts null and non-Boolean values and treats them as no refusal.
        if (Boolean.TRUE.equals(refused)) {
            AppLog.log(InitHelper.tag, StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
