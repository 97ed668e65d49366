package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorDispatchAction extends Lambda implements Function0 {
    public final int variant;
    public final Object target;
    public final int code;
    public final String message;

    public ErrorDispatchAction(Object target, int code, String message, int variant) {
        super(0);
        this.variant = variant;
        this.target = target;
        this.code = code;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        String message = this.message;
        int code = this.code;
        Object target = this.target;
        switch (variant) {
            case 0:
                // Clears the busy state, then reports the error to both listeners.
                EditorHandle editorHandle = (EditorHandle) target;
                editorHandle.callback.invoke(Boolean.FALSE);
                EditorSessionListener errorListener = editorHandle.listener;
                if (errorListener != null) {
                    errorListener.onError(code, message);
                }
                EditorSessionListener extraErrorListener = editorHandle.editorListener;
                if (extraErrorListener != null) {
                    extraErrorListener.onError(code, message);
                }
                return unit;
            default:
                PlayerListener callback = ((PlayerController) target).callback;
                if (callback != null) {
                    callback.onError(code, message);
                    return unit;
                }
                return unit;
        }
    }
}
