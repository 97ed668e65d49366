/*
 * Builds a new toast view from toast_custom on each call, fills in the text and the icon, and
 * shows it centred at the bottom.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.syneno.scrolly.databinding.ToastCustomBinding;

/**
 * The app's toast: a message with an optional icon (toast_custom), shown over the activity. A
 * duration of 0 means the short length; yOffset lifts it from the bottom edge. The last argument is
 * the call sites' default-arguments mask and changes nothing here.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Activity activity, String text, Integer iconRes, long durationMs, int yOffset, int defaultsMask) {
        ToastCustomBinding binding = ToastCustomBinding.inflate(activity.getLayoutInflater());
        binding.tvToastMessage.setText(text);
        if (iconRes != null) {
            binding.ivToastIcon.setImageResource(iconRes);
        } else {
            // Without an icon the image view is GONE, so the text stands alone.
            binding.ivToastIcon.setVisibility(View.GONE);
        }
        // The toast takes the application context, so it does not hold the activity; the activity
        // only supplies the inflater.
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setView(binding.getRoot());
        // Only durations above 2000 ms give the long length: 0 and 2000 are short, 3000 is long.
        toast.setDuration(durationMs > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
    }
}
