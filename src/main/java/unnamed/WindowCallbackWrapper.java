package unnamed;

import android.view.Window;

public final class WindowCallbackWrapper extends WindowInsetsControllerApi30 {
    public WindowCallbackWrapper(Window window) {
        super(window);
    }
}
