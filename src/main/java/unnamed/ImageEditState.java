/*
 * Holds a fixed snapshot of one layer so that undo and redo can put it back. Every field is final
 * and set once by the constructor, so a snapshot never changes after it is taken. describe only
 * reads the fields to build a log line.
 */
package unnamed;

import android.os.Bundle;

import com.syneno.scrolly.editor.bean.FilterProperty;

/**
 * Snapshot of one layer taken by ImageEditActivity.createItemSnapshot for undo/redo (LayerStatePair old/new):
 * the clip spec of an Action layer (hasMask = it carries a text/path, hasBitmap = Clock2.isAnimated, filePath = that
 * text, copyFile = the spec's visible flag, startTime/endTime/duration = start, end and offset), the start anchor,
 * the base size, the written state bundle, the filter and opacity/mirror flags. rebuildLayer swaps the clip back when
 * both hasMask and hasBitmap are set.
 */
public final class ImageEditState {
    public final boolean hasMask;
    public final boolean hasBitmap;
    public final String filePath;
    public final boolean copyFile;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final CropRegion cropRegion;
    public final int width;
    public final int height;
    /**
     * The Bundle is kept as the reference passed in. Any later write to that same Bundle object
     * shows through this snapshot.
     */
    public final Bundle bundle;
    public final FilterProperty filter;
    /**
     * Opacity is stored as given; nothing here clamps it to a range.
     */
    public final float opacity;
    public final boolean mirrorX;
    public final boolean mirrorY;

    public ImageEditState(boolean hasMask, boolean hasBitmap, String filePath, boolean copyFile, long startTime,
                          long endTime, long duration, CropRegion cropRegion, int width, int height, Bundle bundle,
                          FilterProperty filter, float opacity, boolean mirrorX, boolean mirrorY) {
        this.hasMask = hasMask;
        this.hasBitmap = hasBitmap;
        this.filePath = filePath;
        this.copyFile = copyFile;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.cropRegion = cropRegion;
        this.width = width;
        this.height = height;
        this.bundle = bundle;
        this.filter = filter;
        this.opacity = opacity;
        this.mirrorX = mirrorX;
        this.mirrorY = mirrorY;
    }

    /** Short text of the snapshot for the editor's undo log. */
    public String describe() {
        // For example, hasMask and hasBitmap true, times 0 and 3000, size 1080x1920, opacity 1.0
        // and no mirroring give ImageEditState(clip=true/true, time=0..3000, size=1080x1920,
        // opacity=1.0, mirror=false/false). filePath, copyFile, duration, cropRegion, bundle and
        // filter are left out of the text.
        return "ImageEditState(clip=" + hasMask + "/" + hasBitmap + ", time=" + startTime + ".." + endTime
                + ", size=" + width + "x" + height + ", opacity=" + opacity + ", mirror=" + mirrorX + "/" + mirrorY + ")";
    }
}
