/*
 * A set of public boolean flags, one per layer-menu action, each starting false and set by callers
 * as actions are used.
 */
package unnamed;

/** Which layer-menu actions were used on one kind of layer during an edit (reported on save). */
public final class ActionFlags {
    public boolean saveSticker;
    public boolean eraser;
    public boolean cutout;
    public boolean removeBg;
    public boolean filter;
    public boolean adjust;
    public boolean replace;
    public boolean crop;
    public boolean trim;
    public boolean arrange;
    public boolean fill;
    public boolean nudge;
    public boolean align;
    public boolean opacity;
    public boolean border;
    public boolean corner;
    public boolean horizontal;
    public boolean vertical;
    public boolean lock;
    public boolean unlock;
    public boolean duplicate;
    public boolean clear;
    public boolean floatDuplicate;
    public boolean floatLock;
    public boolean floatUnlock;
    public boolean floatRotate;
    public boolean aiEffect;
    public boolean mute;
    public boolean unmute;
    public boolean delete;

    /** Clears every flag (a new editing session starts). */
    public final void reset() {
        // Each field is cleared by name, so a flag added to the class must also be added here or
        // it will survive a reset.
        saveSticker = false;
        eraser = false;
        cutout = false;
        removeBg = false;
        filter = false;
        adjust = false;
        replace = false;
        crop = false;
        trim = false;
        arrange = false;
        fill = false;
        nudge = false;
        align = false;
        opacity = false;
        border = false;
        corner = false;
        horizontal = false;
        vertical = false;
        lock = false;
        unlock = false;
        duplicate = false;
        clear = false;
        floatDuplicate = false;
        floatLock = false;
        floatUnlock = false;
        floatRotate = false;
        aiEffect = false;
        mute = false;
        unmute = false;
        delete = false;
    }
}
