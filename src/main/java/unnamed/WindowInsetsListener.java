package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsState);
}
