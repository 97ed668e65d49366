/*
 * A one-step coroutine body that walks a list of layers and sets the resume switch on each
 * VideoContentLayer: kind 2 turns the engines off and every other kind turns them on. create
 * copies the layers and kind into a new instance per run, and invoke starts that instance with
 * Unit.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Brackets MagicEditorPage.exportPages on the main thread: kind 2 (before the first page) suspends the preview
 * engines of the page's video layers so the exporter has the decoders; kind 3 (every exit) resumes them.
 */
public final class VideoLayerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final List layers;
    public final int kind;

    public VideoLayerTask(List layers, Continuation continuation, int kind) {
        super(2, continuation);
        this.layers = layers;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoLayerTask(this.layers, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoLayerTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so label stays 0; any other label goes to the illegal-state
        // path.
        if (this.label != 0) {
            TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
            return null;
        }
        ResultKt.throwOnFailure(obj);
        List layers = this.layers;
        // A null list is skipped, and the task then does nothing.
        if (layers != null) {
            // Kind 2 gives resume false; kind 3, or any other kind, gives true.
            boolean resume = this.kind != 2;
            for (Object layer : layers) {
                // Layers without video are left alone.
                if (layer instanceof VideoContentLayer) {
                    ((VideoContentLayer) layer).setResumeEngine(resume);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
