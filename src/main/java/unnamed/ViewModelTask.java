/*
 * Holds coroutine jobs for the image picker's view-model, with kind selecting the body. invoke
 * builds a fresh copy through create and runs it at once, so one instance can be launched several
 * times. The default branch reloads media, publishes it into the shared MediaRepository list, and
 * then pushes it to imagesState and selectionEvents.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The media picker's view-model jobs, picked by kind. 3 (ImageSelectorActivity.onResume, on the IO dispatcher):
 * reads the device media again (videos when the picker is not in multi-select mode, else photos), groups them into
 * albums, keeps them in MediaRepository and emits them on selectionEvents. 4 (a long press opened the full-screen
 * preview): the long-press hint has done its job and is hidden.
 */
public final class ViewModelTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageSelectorViewModel viewModel;
    public final int kind;

    public ViewModelTask(ImageSelectorViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewModelTask(viewModel, continuation, kind);
    }

    /**
     * Uses a new instance for each launch, so no state is left over between runs. The scope
     * argument is passed to create, which ignores it.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        ImageSelectorViewModel vm = this.viewModel;
        switch (kind) {
            case 4:
                vm.longPressHint.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default: {
                // Every kind other than 4 takes this branch. Without multi-select the picker loads
                // videos; with it, photos. The loader's last two flags are video and !video, so
                // exactly one of them is true.
                boolean video = !vm.multiSelect;
                vm.isVideoMode = video;
                ArrayList albums = MediaAlbum.group(MediaStoreLoader.loadItems(AppContextProvider.getContext(), video, !video));
                MediaRepository repository = MediaRepository.getInstance();
                ArrayList cached = video ? repository.videos : repository.images;
                // Clears and refills the list under its own lock. Code that locks the same list
                // then sees either the old albums or the full new set, never a half-filled list.
                synchronized (cached) {
                    cached.clear();
                    cached.addAll(albums);
                }
                // Albums are published only after the repository copy is complete, so a listener
                // that reads MediaRepository on an update finds the same data.
                vm.imagesState.setValue(albums);
                vm.selectionEvents.tryEmit(albums);
                return Unit.INSTANCE;
            }
        }
    }
}
