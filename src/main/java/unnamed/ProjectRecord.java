/*
 * Plain mutable state of one draft plus the scope its save jobs run in; the editor and its save
 * coroutines set the flags and fields directly. getKey derives the key the draft's files are
 * stored under from path and id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
    /**
     * -1 marks a draft with no row yet; setId stores the row id once it is written.
     */
    public long id = -1L;
    public String name;
    public String path;
    /**
     * Creation time is taken when the record is built, not when the draft is saved.
     */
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

    /**
     * The page's save step of the draft, a suspend call (the continuation is the caller's coroutine): after the draft
     * row was written (SaveDraftJob, true) and when the editor is left with saving (ImageEditStartupCoroutine, false).
     * What it writes is in no file of the first commit, so nothing is written here.
     */
    public final Object save(EditorCallback page, boolean afterRowSaved, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * The key the draft's files are kept under (the cutout and merge jobs save a layer's results with it): the draft's
     * folder, else its id.
     */
    public final String getKey() {
        String folder = this.path;
        // An empty or null folder falls back to the id: path null and id 42 give "42", and a draft
        // that was never saved gives "-1".
        return folder != null && folder.length() != 0 ? folder : String.valueOf(this.id);
    }
}
