/*
 * Static lookup of the secure Android id through the context's content resolver.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device's id that TypeAdapter's request key is made from: Settings.Secure.ANDROID_ID ("" when there is none). */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static String resolve(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes an empty string, so a caller building a key from it never receives null.
        return id == null ? "" : id;
    }
}
