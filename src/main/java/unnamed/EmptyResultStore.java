package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyResultStore extends ViewResultStore {

    @Override
    public final SetSubscriber emptyResult(Set result) {
        return new SetSubscriber(Collections.EMPTY_SET);
    }

    public EmptyResultStore(View view, StoreSource source, StoreHandler handler, StoreObserver observer) {
        super(view, source, handler, observer);
    }

}
