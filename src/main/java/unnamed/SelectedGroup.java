package unnamed;

import java.util.ArrayList;

/**
 * One album's picked media in the multi-select gallery (GalleryMultiSelectGroupView keeps one per folder, plus one
 * for the all-media album).
 */
public final class SelectedGroup {
    public final String folderName;
    public ArrayList<CropRegion> items;

    public SelectedGroup(String folderName, ArrayList<CropRegion> items) {
        this.folderName = folderName;
        this.items = items;
    }
}
