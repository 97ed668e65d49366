/*
 * A single Parcelable creator serves six saved-state types, and kind picks which one
 * createFromParcel builds and which array type newArray allocates. Kind 0 is the empty state, 1 to
 * 4 are StateOne to StateFour, and any other value is StateFive. The two createFromParcel
 * overloads match case for case, except that the one-argument form passes a null class loader
 * wherever the other passes its loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0 accepts only a parcel whose stored super state is null and then returns
                // the shared EMPTY_STATE instance; a non-null super state goes to
                // throwIllegalState.
                Parcelable superState = parcel.readParcelable(null);
                EmptyState state;
                if (superState == null) {
                    state = AbsSavedState.EMPTY_STATE;
                } else {
                    TypedDispatcher.throwIllegalState("superState must be null");
                    state = null;
                }
                return state;
            case 1:
                return new StateOne(parcel, null);
            case 2:
                return new StateTwo(parcel, null);
            case 3:
                return new StateThree(parcel, null);
            case 4:
                return new StateFour(parcel, null);
            default:
                // After the StateFive constructor has read its part, two ints and then a
                // parcelable are read in this fixed order, so the writing side must emit them in
                // that same order.
                StateFive customStateWithParams = new StateFive(parcel, (ClassLoader) null);
                customStateWithParams.first = parcel.readInt();
                customStateWithParams.second = parcel.readInt();
                customStateWithParams.third = parcel.readParcelable(null);
                return customStateWithParams;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Same rule as the loader-less form: only a null super state is accepted, and the
                // loader is used solely to read that parcelable.
                Parcelable superState = parcel.readParcelable(loader);
                EmptyState state;
                if (superState == null) {
                    state = AbsSavedState.EMPTY_STATE;
                } else {
                    TypedDispatcher.throwIllegalState("superState must be null");
                    state = null;
                }
                return state;
            case 1:
                return new StateOne(parcel, loader);
            case 2:
                return new StateTwo(parcel, loader);
            case 3:
                return new StateThree(parcel, loader);
            case 4:
                return new StateFour(parcel, loader);
            default:
                // Reads the same sequence as the loader-less form, with the given loader passed to
                // the constructor and to the final parcelable read.
                StateFive customStateWithParams = new StateFive(parcel, loader);
                customStateWithParams.first = parcel.readInt();
                customStateWithParams.second = parcel.readInt();
                customStateWithParams.third = parcel.readParcelable(loader);
                return customStateWithParams;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0 allocates an AbsSavedState array, while createFromParcel for kind 0
                // returns the EMPTY_STATE constant.
                return new AbsSavedState[size];
            case 1:
                return new StateOne[size];
            case 2:
                return new StateTwo[size];
            case 3:
                return new StateThree[size];
            case 4:
                return new StateFour[size];
            default:
                return new StateFive[size];
        }
    }
}
