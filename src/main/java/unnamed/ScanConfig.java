package unnamed;

import java.util.ArrayList;

/** What MagicEditorPage.exportPages renders a page from: the page and export sizes, the background view, the layers. */
public final class ScanConfig {
    public final int canvasWidth;
    public final int layoutHeight;
    public final int exportWidth;
    public final int layoutWidth;
    public final LayerView background;
    public final ArrayList layers;

    public ScanConfig(int canvasWidth, int layoutHeight, int exportWidth, int layoutWidth, LayerView background, ArrayList layers) {
        this.canvasWidth = canvasWidth;
        this.layoutHeight = layoutHeight;
        this.exportWidth = exportWidth;
        this.layoutWidth = layoutWidth;
        this.background = background;
        this.layers = layers;
    }

    /** The export height of a page: the layout's aspect ratio at the export width. */
    public final int exportHeight() {
        return layoutHeight * exportWidth / Math.max(canvasWidth, 1);
    }
}
