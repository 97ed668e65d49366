package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.editor.bean.MessageItemAttributes;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CollageItemLoader's main-thread step for a message element: the rendered bubble becomes a message record as the
 * message editor makes one (its picture saved as the record's file, a copy of the attributes kept with it), placed
 * where the element lies on the template canvas, and goes on the page. width/height: the bubble's measured size.
 */
public final class MessageBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final MessageItemAttributes attributes;
    public final CutoutViewModel model;
    public final TemplateElement element;
    public final SlideConfig config;
    public final WeakReference pageRef;

    public MessageBitmapTask(Bitmap bitmap, int width, int height, MessageItemAttributes attributes, CutoutViewModel model,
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
        return new MessageBitmapTask(bitmap, width, height, attributes, model, element, config, pageRef, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageBitmapTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MagicEditorPage page = (MagicEditorPage) pageRef.get();
        if (page == null) {
            return Unit.INSTANCE;
        }
        String path = new File(page.getContext().getFilesDir(), "message_" + System.currentTimeMillis() + ".png").getPath();
        BitmapSaver.save(bitmap, path);
        ShapeLayer layer = AppContainer.getInstance().addStickerItem(bitmap);
        layer.primaryName = path;
        layer.messageAttributes = MessageItemAttributes.Companion.copyAttributes(attributes);
        TemplateLayers.applyLayerAttributes(model, layer, element, config);
        page.addImageLayer(layer, bitmap, false);
        return Unit.INSTANCE;
    }
}
