/*
 * Keeps the list reference as given, so the caller and this result share it.
 */
package unnamed;

import java.util.List;

/** What the AI cutout's matting found in a picture: the cut pictures of its subjects (none when it found no subject). */
public final class CutoutResult {
    public final List cutouts;

    public CutoutResult(List cutouts) {
        this.cutouts = cutouts;
    }
}
