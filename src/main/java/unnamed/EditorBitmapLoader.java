/*
 * Coroutine body that loads a bitmap for a MagicEditorPage and then hands it to an ApplyBitmapTask
 * run on the main dispatcher. The kind fixed at construction selects the source. Kind 0 builds a
 * key from an UnlockItem's path and resolved remote URL and loads at the item's maxLevel, while
 * any other kind loads params.imagePath with level 3. create makes a fresh instance with the same
 * page, params and kind, invoke runs that copy, and invokeSuspend steps a label state machine
 * across its single suspension point.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class EditorBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LayerAnimator params;
    public final MagicEditorPage page;
    public final int kind;

    /**
     * Passing 2 to super declares an arity of two arguments, matching Function2.
     */
    public EditorBitmapLoader(MagicEditorPage magicEditorPage, LayerAnimator item, Continuation continuation, int index) {
        super(2, continuation);
        this.kind = index;
        this.page = magicEditorPage;
        this.params = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new EditorBitmapLoader(this.page, this.params, continuation, 0);
            default:
                return new EditorBitmapLoader(this.page, this.params, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.kind) {
            case 0: {
                EditorBitmapLoader loader = (EditorBitmapLoader) create((CoroutineScope) obj, (Continuation) continuation);
                return loader.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                EditorBitmapLoader loader = (EditorBitmapLoader) create((CoroutineScope) obj, (Continuation) continuation);
                return loader.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                Object result = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 means first entry, and label 1 means resumption after withContext, where
                // only a stored failure is rethrown. Any other label is an illegal state and
                // raises the encoded message.
                int i = this.label;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("NGEUbGJ0PSBKclNzGG0zJxhiH2Zbch8gFWlfdh1rUid3dxF0KiAxbx9vQ3QEbmU=", "gYWxBRlH"));
                        result = null;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    ItemIdCounter cache = this.page.bitmapCache;
                    Context ctx = this.page.getContext();
                    ctx.getClass();
                    UnlockItem item = this.params.item;
                    item.getClass();
                    AppConfig config = AppConfig.INSTANCE;
                    String id = item.remoteId;
                    config.getClass();
                    String url = AppConfig.resolveUrl(id);
                    // The key combines item.path with a hash builder made from the URL resolved
                    // for remoteId; two encoded string arguments are also passed to
                    // ProtoUtil.concat.
                    String key = ProtoUtil.concat("Lw==", "7KRB2ulh", item.path, HashUtil.newBuilder(url));
                    Bitmap bitmap = ItemIdCounter.loadBitmap(ctx, key, this.params.item.maxLevel);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineContext context = Dispatchers.getMain();
                    ApplyBitmapTask applyTask = new ApplyBitmapTask(bitmap, this.page, null, 0);
                    // The label is set before suspending so that, when withContext resumes this
                    // continuation, execution re-enters at label 1 instead of loading again.
                    this.label = 1;
                    // If withContext suspends, COROUTINE_SUSPENDED is returned to the caller. If
                    // it completes at once, execution falls through and returns Unit.
                    if (BuildersKt.withContext(context, applyTask, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return result;
            }

            default: {
                Object unit = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("WmEVbHR0KSBKclNzGG0zJxhiH2Zbch8gFWlfdh1rUicZdxB0PCAlbx9vQ3QEbmU=", "Cy9yTFtQ"));
                        unit = null;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    ItemIdCounter cache2 = this.page.bitmapCache;
                    Context ctx2 = this.page.getContext();
                    ctx2.getClass();

                    // Here the bitmap comes straight from params.imagePath with 3 as the level
                    // argument, and the ApplyBitmapTask is created with kind 1.
                    Bitmap bitmap2 = ItemIdCounter.loadBitmap(ctx2, this.params.imagePath, 3);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineContext context = Dispatchers.getMain();
                    ApplyBitmapTask applyTask = new ApplyBitmapTask(bitmap2, this.page, null, 1);
                    this.label = 1;
                    if (BuildersKt.withContext(context, applyTask, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return unit;
            }
        }
    }
}
