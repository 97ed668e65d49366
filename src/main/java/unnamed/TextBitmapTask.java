package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.editor.bean.TextItemAttributes;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CollageItemLoader's main-thread step for a text element: the text's cropped picture becomes a text record of the
 * canvas with the element's attributes, placed where the element lies on the template canvas, and goes on the page.
 * width/height: the size the text was laid out at.
 */
public final class TextBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final TextItemAttributes attributes;
    public final CutoutViewModel model;
    public final TemplateElement element;
    public final SlideConfig config;
    public final WeakReference pageRef;

    public TextBitmapTask(Bitmap bitmap, int width, int height, TextItemAttributes attributes, CutoutViewModel model,
            TemplateElement element, SlideConfig config, WeakReference pageRef, Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.model = model;
        this.element = element;
        this.config = config;
        this.pageRef = pageRef;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TextBitmapTask(bitmap, width, height, attributes, model, element, config, pageRef, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TextBitmapTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MagicEditorPage page = (MagicEditorPage) pageRef.get();
        if (page == null) {
            return Unit.INSTANCE;
        }
        TextLayer layer = AppContainer.getInstance().addMaskItem(bitmap);
        layer.attributes = attributes;
        TemplateLayers.applyLayerAttributes(model, layer, element, config);
        page.addBitmapLayer(layer, bitmap, false);
        return Unit.INSTANCE;
    }
}
