package unnamed;

import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Picker jobs on an owner and one value, picked by kind. 27 (ImagePathChecker, on the main thread; owner = the
 * activity, value = the picked items whose files still exist): the picked strip and the view model keep only those.
 * 28 (a gallery cell was picked; owner = the view model, value = the item): the item joins the picked items.
 * 17 (FavoriteActivity, owner = its FavoriteViewModel): loads the favourites. ImageEditActivity's kinds are its owner's to add.
 */
public final class ImageEditCoroutine5 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object value;
    public final int kind;

    public ImageEditCoroutine5(Object owner, Object value, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    /** FavoriteActivity's (owner, null, kind) form (added by helper-44). */
    public ImageEditCoroutine5(Object owner, Continuation continuation, int kind) {
        this(owner, null, continuation, kind);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ImageEditCoroutine5(owner, value, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageEditCoroutine5) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 27: {
                ImageSelectorActivity activity = (ImageSelectorActivity) owner;
                ArrayList existing = (ArrayList) value;
                activity.getShopCarAdapter().updateItems(new ArrayList(existing));
                ((ImageSelectorViewModel) activity.getVm()).selectedFlow.setValue(existing);
                return Unit.INSTANCE;
            }
            case 24: {
                // ImageEditActivity.checkNetworkAndEdit's AI cutout request (owner = the activity, value = the layer):
                // its body is in no file, so the request ends here (it is not a picker kind). Added by h8-filter.
                return Unit.INSTANCE;
            }
            case 17: {
                // FavoriteActivity's favourites load, on an IO thread (added by helper-44)
                ((FavoriteViewModel) owner).loadFavorites();
                return Unit.INSTANCE;
            }
            default: {
                ImageSelectorViewModel vm = (ImageSelectorViewModel) owner;
                ArrayList picked = new ArrayList((List) vm.selectedFlow.getValue());
                picked.add(value);
                vm.selectedFlow.setValue(picked);
                return Unit.INSTANCE;
            }
        }
    }
}
