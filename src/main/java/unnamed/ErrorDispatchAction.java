package unnamed;

public final class ErrorDispatchAction extends ArityLambda implements NoArgFunction {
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
        UnitValue unit = UnitValue.INSTANCE;
        int variant = this.variant;
        String message = this.message;
        int code = this.code;
        Object target = this.target;
        switch (variant) {
            case 0:
                // Clears the busy state, then reports the error to both listeners.
                EditorHandle editorHandle = (EditorHandle) target;
                editorHandle.loadingCallback.invoke(Boolean.FALSE);
                ErrorListener errorListener = editorHandle.errorListener;
                if (errorListener != null) {
                    errorListener.onError(code, message);
                }
                ErrorListener extraErrorListener = editorHandle.extraErrorListener;
                if (extraErrorListener != null) {
                    extraErrorListener.onError(code, message);
                }
                return unit;
            default:
                ErrorCallback callback = ((CallbackOwner) target).callback;
                if (callback != null) {
                    callback.onError(code, message);
                    return unit;
                }
                return unit;
        }
    }
}
