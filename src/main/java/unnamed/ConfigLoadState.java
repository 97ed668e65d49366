/*
 * Runs TemplateRepository's post-download and read steps as one suspend lambda type, with kind
 * choosing the work. Kind 0 reads the data file twice in sequence, kinds 1 to 9 only notify
 * listeners, and the remaining kinds start one disk read. afterDownload is the entry point after a
 * download: it launches a new instance on the IO dispatcher in the repository's scope. The label
 * field keeps the current step across suspensions, so a resumed instance continues rather than
 * repeating a read.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * TemplateRepository's steps after a store file was fetched, read or could not be fetched, by kind:
 * 0: the data file was fetched for a full refresh (TemplateDownloadCallback) or there is no network for it: the data
 * file on disk is read for the home templates (256), then the rest (257);
 * 1-9: a store file was read into its list: the listeners are told (code per list, 18 = home templates);
 * 10-16: no network (or a failed download) for one store file: the copy on disk is read
 * (10 template configs, 11 slides, 12 filters, 13 fonts, 14 section tabs, 15 frame groups, 16 home templates);
 * 18: the data file was fetched for the other store files only (TemplateDownloadCallback): it is read for those (257).
 */
public final class ConfigLoadState extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Codes the listeners get (TemplateListener.onRequestResult) when a list was read. */
    public static final int CODE_CONFIGS = 11;
    public static final int CODE_SLIDES = 12;
    public static final int CODE_FILTERS = 22;
    public static final int CODE_FONTS = 14;
    /** The section tabs (QUATERNARY_FILE): the sticker categories, which StickerFragment waits for (code 20). */
    public static final int CODE_SECTIONS = 20;
    public static final int CODE_FRAMES = 21;
    public static final int CODE_HOME = 18;

    public final TemplateRepository repository;
    public final int kind;
    /**
     * Holds the step invokeSuspend has reached, starting at 0. create gives each launch a new
     * instance, so each launch starts again at 0.
     */
    public int label;

    public ConfigLoadState(TemplateRepository repository, Continuation completion, int kind) {
        super(2, completion);
        this.repository = repository;
        this.kind = kind;
    }

    /** A store file's download ended (either way): the flag is cleared and the file on disk is read. */
    public static void afterDownload(TemplateRepository repository, AtomicBoolean downloading, int readKind) {
        // The flag is cleared before the read is launched, so it is already false while the file
        // on disk is being read.
        downloading.set(false);
        BuildersKt.launch((CoroutineScope) repository.scopeLazy.getValue(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ConfigLoadState(repository, null, readKind));
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConfigLoadState(repository, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfigLoadState) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A read that suspends returns this marker, and invokeSuspend passes it up; the coroutine
        // later calls invokeSuspend again, which then finds the updated label.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 0:
                // Runs two reads in order. Label 0 becomes 1 and reads 256. If that suspends, the
                // resume finds label 1, sets it to 2 and reads 257; a later resume finds 2 and
                // returns Unit. A read that finishes without suspending falls straight through to
                // the next step.
                if (label == 0) {
                    label = 1;
                    if (TemplateRepository.readJsonAndDispatch(repository, 256, this) == suspended) {
                        return suspended;
                    }
                }
                if (label == 1) {
                    label = 2;
                    if (TemplateRepository.readJsonAndDispatch(repository, 257, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return notifyListeners(CODE_CONFIGS);
            // Kinds 2, 3 and 4 all report the slides code.
            case 2:
            case 3:
            case 4:
                return notifyListeners(CODE_SLIDES);
            case 5:
                return notifyListeners(CODE_FILTERS);
            case 6:
                return notifyListeners(CODE_FONTS);
            case 7:
                return notifyListeners(CODE_SECTIONS);
            case 8:
                return notifyListeners(CODE_FRAMES);
            case 9:
                return notifyListeners(CODE_HOME);
            default:
                // A resume after the disk read suspended finds label 1 and ends here, so each read
                // runs at most once per instance.
                if (label != 0) {
                    return Unit.INSTANCE;
                }
                label = 1;
                return readFromDisk();
        }
    }

    private Object readFromDisk() {
        switch (kind) {
            case 10:
                return repository.loadTemplateConfigs(this);
            case 11:
                return TemplateRepository.loadSlides(repository, this);
            case 12:
                return TemplateRepository.loadFilterTabs(repository, this);
            case 13:
                return TemplateRepository.loadFonts(repository, this);
            case 14:
                return TemplateRepository.loadSectionTabs(repository, this);
            case 15:
                return TemplateRepository.loadItems(repository, this);
            case 16:
                return TemplateRepository.loadFavorites(repository, this);
            case 18:
                return TemplateRepository.readJsonAndDispatch(repository, 257, this);
            // Any kind not listed above, such as 17, throws here, so callers of afterDownload must
            // pass 10 to 16 or 18.
            default:
                throw new IllegalStateException("ConfigLoadState kind " + kind);
        }
    }

    /**
     * Notifying does not suspend, so kinds 1 to 9 finish in a single call and never change label.
     */
    private Object notifyListeners(int code) {
        TemplateRepository.notifyListeners(repository, code);
        return Unit.INSTANCE;
    }
}
