/*
 * Both constructors delegate to BrushPath; the copy constructor lets undo records hold their own
 * snapshot.
 */
package unnamed;

import android.content.Context;

/** A cutout stroke or lasso outline of CutoutEditView (kept in its undo records). */
public final class CutoutPath extends BrushPath {
    public CutoutPath(Context context) {
        super(context);
    }

    public CutoutPath(CutoutPath other) {
        super(other);
    }
}
