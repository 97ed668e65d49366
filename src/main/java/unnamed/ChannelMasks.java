/*
 * Collects the distinct channel masks a device supports, taking them only from profiles whose
 * format AudioFormats accepts and whose encapsulation type is not 1 (IEC 61937).
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class ChannelMasks {
    /**
     * Frozen one-element list that callers can use when no device masks are available.
     */
    public static final FrozenCollection DEFAULT_CHANNELS = FrozenList.of(12);

    public static FrozenList channelMasksOf(AudioDeviceInfo audioDeviceInfo) {
        List<AudioProfile> audioProfiles = audioDeviceInfo.getAudioProfiles();
        // The TreeSet collapses masks repeated across profiles and keeps them in descending
        // AudioFunctions.SORT_KEY order.
        TreeSet treeSet = new TreeSet<>(Comparator.comparing(AudioFunctions.SORT_KEY).reversed());
        for (AudioProfile profile : audioProfiles) {
            if (profile.getEncapsulationType() != 1 && AudioFormats.isSupported(profile.getFormat())) {
                int[] channelMasks = profile.getChannelMasks();
                for (int mask : channelMasks) {
                    treeSet.add(mask);
                }
            }
        }
        // A device with no matching profiles yields an empty list.
        return FrozenList.copyOf(treeSet);
    }
}
