package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The editor's import of the media the picker answered with (SlideItemClickListener kind 2: picked items, request
 * code, trim start and end), started after the editor showed its progress. How the items go onto the canvas is known
 * nowhere; the job ends the progress the caller showed.
 */
public final class ImportMediaJob implements Function2<Object, Object, Object> {
    public final ImageEditActivity activity;
    public final ArrayList pickedItems;
    public final int requestCode;
    public final long startMs;
    public final long endMs;

    public ImportMediaJob(ImageEditActivity activity, ArrayList pickedItems, int requestCode, long startMs, long endMs, Continuation completion) {
        this.activity = activity;
        this.pickedItems = pickedItems;
        this.requestCode = requestCode;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getMain(), (s, c) -> {
            activity.hideProgress();
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
