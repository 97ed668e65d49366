package unnamed;

import kotlinx.coroutines.Job;

/**
 * The image editor's view model (ImageEditActivity and its panels share it): the state of the editor's
 * background jobs (cutout, AI effect, bitmap merge) and of the AI-effect feedback bar.
 */
public final class CutoutViewModel extends BaseViewModel {
    /**
     * While set, a layer without a picture is given a colour bitmap of its size (ImageEditActivity and
     * ImageEditCoroutine pass it to ImageUtils.createOptionalColorBitmap / createBlank); the reward-ad path of
     * a cutout clears it.
     */
    public boolean processing;
    /** An AI effect was applied since the editor opened: the feedback bar may be shown for the selected layer. */
    public boolean dirty;
    /** The feedback of a finished AI effect may be asked for even while the premium state is active. */
    public boolean enabled;
    /** The editor view draws through the video SDK (copied from MagicEditorPage.getUseSdkRender()). */
    public boolean useSdkRender;
    /** The AI effect's feedback bar (thumbs up/down) is up; its thumbs up clears it (AiFeedbackCloseListener). */
    public boolean aiFeedbackShown;
    /** The finished AI effect whose result waits for the user's thumbs up/down. */
    public FeedbackSource undoHistory;
    /** The running background-removal request, if any. */
    public RemoveBgTask removeBgTask;
    /** The running AI-effect request, if any. */
    public AiEffectTask aiEffectTask;
    /** The running cutout/effect save job. */
    public Job job;
    /** The running bitmap-merge job (a layer's drawn path merged into its bitmap). */
    public Job y;
}
