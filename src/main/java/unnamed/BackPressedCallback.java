/*
 * Turns an OnBackPressedCallback into a call to a Kotlin function, so each screen can supply its
 * back logic as a lambda.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * Back-press callback added with a screen's lifecycle: enabled from the start, it hands itself to
 * the screen's handler, which may disable it and pass the press on.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Function1 onBack;

    public BackPressedCallback(int kind, Function1 onBack) {
        // true makes the callback take back presses from the moment it is added.
        super(true);
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBack.invoke(this);
    }
}
