/*
 * Parcelable that carries a View and a Map through IBinder wrappers. The constructor unwraps both
 * binders with wq2.t1 and wq2.A1, and writeToParcel wraps the objects again in new wq2 instances
 * written as fields 1 and 2. CREATOR is an ru5 built with 0.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

public final class ViewStateParcel extends u1 {
    public static final Parcelable.Creator<ViewStateParcel> CREATOR = new ru5(0);
    public final View view;
    public final Map properties;

    public ViewStateParcel(final IBinder viewBinder, final IBinder propertiesBinder) {
        this.view = (View) wq2.A1(wq2.t1(viewBinder));
        this.properties = (Map) wq2.A1(wq2.t1(propertiesBinder));
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The token from h40.S is passed to h40.W after both fields are written, so W must come
        // last.
        final int token = h40.S(parcel, 20293);
        h40.C(parcel, 1, new wq2(this.view));
        h40.C(parcel, 2, new wq2(this.properties));
        h40.W(parcel, token);
    }
}
