/*
 * Keeps the picker's settings as plain fields and its changing data as flows that the activity and
 * its pages collect. The picks are replaced with new lists rather than edited in place.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The media picker's state (ImageSelectorActivity and its grid pages share it): what kind of media is picked, the
 * size limit, the albums found and the picked items in order. The picker's coroutines (ImagePathChecker,
 * ViewModelTask, ImageEditCoroutine5) read and update these flows.
 */
public class ImageSelectorViewModel extends BaseViewModel {
    /** The picked media kind, from the activity's intent. */
    public String selectType;
    /**
     * Multi-select is the default. The grid pages pass the inverse of this flag to their gallery.
     */
    public boolean multiSelect = true;
    /** True when the picker asks for videos (the gallery's permission request then names the video permission). */
    public boolean isVideoMode;
    /** Largest file the picker accepts (bytes); also the camera's size limit for a recorded video. */
    public long maxFileSize = 209715200L;
    /** Set once the pager has been moved to the last used album. */
    public boolean dataLoaded;
    /** The picked items (CropRegion), in pick order. */
    public final MutableStateFlow selectedFlow = StateFlowKt.MutableStateFlow(new ArrayList());
    /** Each media load's albums (a List of MediaAlbum); the activity collects them into its pager. */
    public final MutableSharedFlow selectionEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /** The albums of the last media load (a List of MediaAlbum); the grid pages show theirs from it. */
    public final MutableStateFlow imagesState = StateFlowKt.MutableStateFlow(new ArrayList());
    /** Whether the grid pages show their long-press hint; off once a long press has opened a preview. */
    public final MutableStateFlow longPressHint = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    /**
     * Drops the picked items. Both callers do: the clear button of the picked strip (true) and the activity's
     * onDestroy (false); what the flag told the first commit is not known.
     */
    public final void updateLoading(boolean cleared) {
        // StateFlow compares values with equals. Setting an empty list when the picks are already
        // empty therefore emits nothing, and collectors only hear about a real change.
        selectedFlow.setValue(new ArrayList());
    }
}
