package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * InitHelper.listener while a paywall page is open (SizeCallback case 0's role, as its own class):
 * a purchase token goes to the page's onValueReceived; a flow that ended with one of the reasons the
 * page answers with its retention offer goes to openRetainPage.
 */
public final class SubscribeResultListener implements Function2<Object, Object, Object> {
    public final BaseSubscribeFragment target;

    public SubscribeResultListener(BaseSubscribeFragment target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object token, Object reason) {
        String sessionKey = (String) token;
        String str = (String) reason;
        boolean z = sessionKey == null || sessionKey.length() == 0;
        AppLog.write(target.getLogTag(), StringDecoder.decode("", "") + !z);
        if (!z) {
            target.onValueReceived(sessionKey);
        }
        if (str != null && str.length() != 0 && z) {
            ProtoUtil.logMessage("", "", str, target.getLogTag(), new StringBuilder());
            if (StringsKt.equals(str, StringDecoder.decode("", ""), true) || StringsKt.equals(str, StringDecoder.decode("", ""), true)) {
                target.openRetainPage();
            }
        }
        return Unit.INSTANCE;
    }
}
