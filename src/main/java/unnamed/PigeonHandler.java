/*
 * Dispatches one Pigeon channel message to a static native API method chosen by kind, then replies
 * with a list. Arguments arrive as a positional list. A message that is not a list becomes empty,
 * so any branch reading args.get(0) throws and the error form is replied instead. Kinds 4 and 8
 * answer asynchronously: they return without the shared reply and let their callback send it.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Handler of one Pigeon channel: takes the argument list from Dart, calls the app's answer and replies
 * [result] ([] for none), or [error class, error text, details] when the call threw.
 * 0-5: NativeAppGlobalApi isHadAd, loadAd, setData, loadConfig, showOHCd, sendEvent;
 * 6-7: NativeGuideLanApi showCardAd, hideCardViewWhenFailed;
 * 8-11: NativeSplashApi showAd, showFrag, goToNextPage, isShowGuideLan.
 */
public final class PigeonHandler implements PigeonMessageChannel.MessageHandler {
    public final int kind;

    public PigeonHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onMessage(Object message, PigeonMessageChannel.Reply reply) {
        // A non-list message becomes an empty list rather than failing the cast.
        List args = message instanceof List ? (List) message : Collections.emptyList();
        List wrapped;
        try {
            switch (kind) {
                case 0:
                    wrapped = Collections.singletonList(NativeAppGlobalApi.isHadAd((String) args.get(0)));
                    break;
                case 1:
                    NativeAppGlobalApi.loadAd((String) args.get(0));
                    // Void calls still reply a one-element list holding null.
                    wrapped = Collections.singletonList(null);
                    break;
                case 2:
                    NativeAppGlobalApi.setData((String) args.get(0), (String) args.get(1));
                    wrapped = Collections.singletonList(null);
                    break;
                case 3:
                    wrapped = Collections.singletonList(NativeAppGlobalApi.loadConfig((String) args.get(0)));
                    break;
                case 4:
                    // The callback replies, possibly later. The return skips the final reply, so
                    // only one reply is sent.
                    NativeAppGlobalApi.showOHCd((String) args.get(0),
                            result -> reply.reply(Collections.singletonList(result)));
                    return;
                case 5:
                    // The second argument is optional; when it is absent, null is passed for the
                    // map.
                    NativeAppGlobalApi.sendEvent((String) args.get(0), (Map) (args.size() > 1 ? args.get(1) : null));
                    wrapped = Collections.singletonList(null);
                    break;
                case 6:
                    NativeGuideLanApi.showCardAd((String) args.get(0));
                    wrapped = Collections.singletonList(null);
                    break;
                case 7:
                    NativeGuideLanApi.hideCardViewWhenFailed();
                    wrapped = Collections.singletonList(null);
                    break;
                case 8:
                    NativeSplashApi.showAd((String) args.get(0),
                            result -> reply.reply(Collections.singletonList(result)));
                    return;
                case 9:
                    NativeSplashApi.showFrag();
                    wrapped = Collections.singletonList(null);
                    break;
                case 10:
                    NativeSplashApi.goToNextPage();
                    wrapped = Collections.singletonList(null);
                    break;
                // Kind 11, every higher kind and any negative kind all reach this branch.
                default:
                    wrapped = Collections.singletonList(NativeSplashApi.isShowGuideLan());
                    break;
            }
        } catch (Throwable e) {
            // Throwable is caught, so errors as well as exceptions become an error reply. For
            // kinds 4 and 8 this covers only what the call throws before it returns.
            wrapped = wrapError(e);
        }
        reply.reply(wrapped);
    }

    public static List wrapError(Throwable exception) {
        // Three entries in fixed order. Example: IllegalStateException("x") gives
        // ["IllegalStateException", "java.lang.IllegalStateException: x", "Cause: null,
        // Stacktrace: ..."].
        ArrayList<Object> error = new ArrayList<>(3);
        error.add(exception.getClass().getSimpleName());
        error.add(exception.toString());
        error.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return error;
    }
}
