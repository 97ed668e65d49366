package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The media picker's state (ImageSelectorActivity and its grid pages share it): what kind of media is picked, the
 * size limit, and the picked items in order. The picker's coroutines (ImagePathChecker, ViewModelTask, ...) read and
 * update selectedFlow.
 */
public class ImageSelectorViewModel extends BaseViewModel {
    /** The picked media kind, from the activity's intent. */
    public String selectType;
    public boolean multiSelect = true;
    /** Largest file the picker accepts (bytes); also the camera's size limit for a recorded video. */
    public long maxFileSize = 209715200L;
    /** Set once the pager has been moved to the last used album. */
    public boolean dataLoaded;
    /** The picked items (CropRegion), in pick order. */
    public final MutableStateFlow selectedFlow = StateFlowKt.MutableStateFlow(new ArrayList());
}
