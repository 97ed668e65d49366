/*
 * Runs one of two deferred actions, chosen by the mode that its constructor sets. Mode 1 builds
 * and shows an alert dialog from a message. Any other mode clears a running flag and then passes
 * two booleans to a holder's ResultCallback. The fields target, data, isError and isDismissOnly
 * hold different types in each mode, so run() casts them back according to mode.
 */
package unnamed;

// Moved verbatim from src/main/java/unnamed/ViewTask.java: two merged roles of ViewTask that no file
// constructs (mode 1: an error/info dialog with "Learn More"; mode 2: a request callback) and whose
// classes (DialogOwner, DialogHelper, AppServices, LearnMoreListener, RequestHolder) exist nowhere.
// ViewTask keeps its ControlView roles (mode 0 auto-pan, kind 9 delayed tap).

public final class ViewTask {
    /**
     * Shows a dialog with the given message.
     */
    public ViewTask(DialogOwner dialogOwner, Context context, String message, boolean error, boolean dismissOnly) {
        mode = 1;
        target = context;
        this.data = message;
        isError = error;
        isDismissOnly = dismissOnly;
    }

    /**
     * Clears the given flag and passes both booleans to the holder's callback.
     */
    public ViewTask(RequestHolder requestHolder, AtomicBoolean running, boolean first, boolean second) {
        mode = 2;
        target = requestHolder;
        this.data = running;
        isError = first;
        isDismissOnly = second;
    }


    public final void run() {
        switch (mode) {
            case 1 -> {
                DialogHelper helper = AppServices.INSTANCE.dialogHelper;
                Context context = (Context) target;
                AlertDialog.Builder builder = DialogHelper.newBuilder(context);
                builder.setMessage((String) data);
                if (isError) {
                    builder.setTitle("Error");
                } else {
                    builder.setTitle("Info");
                }
                // A dismiss-only dialog gets one neutral button; otherwise Learn More is the
                // positive button and Dismiss the negative one.
                if (isDismissOnly) {
                    builder.setNeutralButton("Dismiss", null);
                } else {
                    builder.setPositiveButton("Learn More", new LearnMoreListener(this, context));
                    builder.setNegativeButton("Dismiss", null);
                }
                builder.create().show();
            }
            // The flag is cleared before the callback runs, so code inside the callback already
            // sees it as false.
            default -> {
                RequestHolder requestHolder = (RequestHolder) target;
                ((AtomicBoolean) data).set(false);
                ((ResultCallback) requestHolder.callback).onResult(isError, isDismissOnly);
            }
        }
    }
}
