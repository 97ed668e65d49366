/*
 * Parcelable record of package, application and caller details, plus two flags and two bundles.
 * writeToParcel writes each value under a numbered field id, between a header from h40.S and the
 * h40.W call at the end. CREATOR is an ru5 built with 4.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PackageInfoParcel extends u1 {
    public static final Parcelable.Creator<PackageInfoParcel> CREATOR = new ru5(4);
    public final Bundle extras;
    public final bb4 configuration;
    public final String processName;
    public final ApplicationInfo applicationInfo;
    public final List modules;
    public final PackageInfo packageInfo;
    public final String callerPackage;
    public final String targetPackage;
    /**
     * attribution and sessionTag are the only fields that can change after construction.
     */
    public vy6 attribution;
    public String sessionTag;
    public final boolean verified;
    public final boolean trusted;
    public final Bundle extraData;

    public PackageInfoParcel(Bundle extras, bb4 configuration, ApplicationInfo applicationInfo, String processName, ArrayList modules, PackageInfo packageInfo, String callerPackage, String targetPackage, vy6 attribution, String sessionTag, boolean verified, boolean trusted, Bundle extraData) {
        this.extras = extras;
        this.configuration = configuration;
        this.processName = processName;
        this.applicationInfo = applicationInfo;
        this.modules = modules;
        this.packageInfo = packageInfo;
        this.callerPackage = callerPackage;
        this.targetPackage = targetPackage;
        this.attribution = attribution;
        this.sessionTag = sessionTag;
        this.verified = verified;
        this.trusted = trusted;
        this.extraData = extraData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This value is handed to h40.W after the last field, so any new field must be written
        // between these two calls.
        int header = h40.S(parcel, 20293);
        h40.z(parcel, 1, extras);
        h40.F(parcel, 2, configuration, flags);
        h40.F(parcel, 3, applicationInfo, flags);
        // Ids follow this write order, not constructor order: applicationInfo is 3 and processName
        // is 4, and id 8 is never written.
        h40.G(parcel, 4, processName);
        h40.I(parcel, modules, 5);
        h40.F(parcel, 6, packageInfo, flags);
        h40.G(parcel, 7, callerPackage);
        h40.G(parcel, 9, targetPackage);
        h40.F(parcel, 10, attribution, flags);
        h40.G(parcel, 11, sessionTag);
        // Each boolean is written as a raw int, 1 or 0, after h40.P with its id and 4, the byte
        // size of the int that follows.
        h40.P(parcel, 12, 4);
        parcel.writeInt(verified ? 1 : 0);
        h40.P(parcel, 13, 4);
        parcel.writeInt(trusted ? 1 : 0);
        h40.z(parcel, 14, extraData);
        h40.W(parcel, header);
    }
}
