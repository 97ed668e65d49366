/*
 * Binder-side IInterface that describes one media item, including its content URI, headers,
 * duration and size.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

import java.util.Map;

public interface MediaItemInfo extends IInterface {
    TrackInfo getTrackInfo();

    int getFlags();

    Map getHeaders();

    Uri getContentUri();

    double getDuration();

    int getSize();
}
