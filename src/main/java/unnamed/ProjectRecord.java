package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The draft the image editor works on (ImageEditActivity.coroutineHolder): its id in the draft table (-1 until it
 * is first saved), name, folder, creation time, slide count and aspect ratio as stored with the draft, and the
 * editor's save state (saving while a save job runs, saved once the draft was written, closed when the editor is gone).
 */
public final class ProjectRecord {
    public final String logTag = StringDecoder.decode("", "");
    public long id = -1L;
    public String name;
    public String path;
    public long createTime = System.currentTimeMillis();
    public int canvasSize;
    public float ratio;
    public boolean isLarge;
    public boolean saving;
    public boolean saved;
    public boolean closed;
    /** The running save job. */
    public Job job;
    /** Save jobs run here, not in the activity's scope, so a save started on leaving the editor still finishes. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public final void setId(long id) {
        this.id = id;
    }
}
