package unnamed;

import android.view.View;

/** The close button of the full-screen preview (the role DispatchClickListener case 7 had). */
public final class PreviewCloseListener implements View.OnClickListener {
    public final PreviewFragment fragment;

    public PreviewCloseListener(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppLog.debug(fragment.logTag, StringDecoder.decode("", ""));
        fragment.closeSelf();
    }
}
