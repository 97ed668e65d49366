package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsetsState);
}
