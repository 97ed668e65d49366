package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/** @noinspection rawtypes */
public final class ViewTreeIterator implements Iterator, KMappedMarker {

    public final int mode;

    public Iterator current;

    public final Object source;

    public ViewTreeIterator(MappedSequence sequence) {
        this.mode = 0;
        this.source = sequence;
        this.current = ((Sequence) sequence.base).iterator();
    }

    public ViewTreeIterator(ChildIterator group) {
        this.mode = 1;
        this.source = new ArrayList<>();
        this.current = group;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0: {
                return this.current.hasNext();
            }
            default: {
                return current.hasNext();
            }
        }

    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                return ((Function1)((MappedSequence)this.source).transformer).invoke(this.current.next());
            }
            default: {
                View view = (View)this.current.next();
                Iterator children;
                ViewGroup group;
                if (view instanceof ViewGroup) {
                    group = (ViewGroup)view;
                } else {
                    group = null;
                }

                if (group != null) {
                    children = (Iterator) new ChildIterator(2, group);
                } else {
                    children = null;
                }

                if (children != null && children.hasNext()) {
                    ((ArrayList)this.source).add(this.current);
                    this.current = children;
                } else {
                    while(!this.current.hasNext()) {
                        if (((ArrayList)this.source).isEmpty()) {
                            break;
                        }

                        this.current = (Iterator) CollectionsKt.last((ArrayList)this.source);
                        CollectionsKt.removeLast((ArrayList)this.source);
                    }
                }

                return view;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
