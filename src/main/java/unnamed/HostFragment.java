/*
 * Owns one PreviewSession, created with the fragment and always returned unchanged by
 * getPreviewSession, so every caller that finds this fragment shares that one session.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The page that shows video previews during a save, found by its class name as fragment tag (SaveProgressDialog.onDismiss
 * resumes its previews). No page of the app adds it (its content is known nowhere), so it only carries its session.
 */
public class HostFragment extends Fragment {
    public final PreviewSession previewSession = new PreviewSession();

    public final PreviewSession getPreviewSession() {
        return previewSession;
    }
}
