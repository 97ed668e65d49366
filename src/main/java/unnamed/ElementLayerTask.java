/*
 * Base for main-thread coroutine steps that turn an element's bitmap into a page layer. Subclasses
 * supply create, which must return a fresh instance with the same captured values, and addToPage;
 * invoke and invokeSuspend are fixed here. The page is held weakly, so a page closed while the
 * picture was being made is not kept alive, and the step then ends without adding anything.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CollageItemLoader's main-thread step for a template element drawn as a picture (TextBitmapTask, MessageBitmapTask):
 * while the editor page is still there, the picture becomes a record of the canvas placed where the element lies on
 * the template canvas (TemplateLayers.applyLayerAttributes) and goes on the page. width/height: the picture's size.
 */
public abstract class ElementLayerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final CutoutViewModel model;
    public final TemplateElement element;
    public final SlideConfig config;
    /**
     * Weak, so the pending coroutine does not hold the page; get() may return null by the time it
     * runs.
     */
    public final WeakReference pageRef;

    protected ElementLayerTask(Bitmap bitmap, int width, int height, CutoutViewModel model, TemplateElement element,
            SlideConfig config, WeakReference pageRef, Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.model = model;
        this.element = element;
        this.config = config;
        this.pageRef = pageRef;
    }

    /**
     * Must return a new subclass instance, because invoke casts the result to ElementLayerTask.
     */
    @Override
    public abstract Continuation create(Object value, Continuation completion);

    /** Makes the element's record from the picture, places it and puts it on the page. */
    protected abstract void addToPage(MagicEditorPage page);

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ElementLayerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The page is read once into a local, so it cannot be collected between the null check and
        // addToPage.
        MagicEditorPage page = (MagicEditorPage) pageRef.get();
        if (page != null) {
            addToPage(page);
        }
        return Unit.INSTANCE;
    }
}
