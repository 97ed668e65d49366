/*
 * Static helpers that create and fill the Android media metrics builders: playback metrics,
 * network events, playback error events, playback state events and track change events. Each
 * setter forwards its value unchanged to the builder method of the same name. The factory methods
 * return new, empty builders.
 */
package unnamed;

public abstract class MediaMetricsBuilders {
    /**
     * The void setters drop the builder's return value, so they cannot be chained. withPlayerName
     * and withPlayerVersion, by contrast, return the builder.
     */
    public static void setAudioUnderrunCount(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void setDrmType(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void setNetworkBytesRead(android.media.metrics.PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void setNetworkTransferDurationMillis(android.media.metrics.PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    public static android.media.metrics.PlaybackMetrics.Builder withPlayerName(android.media.metrics.PlaybackMetrics.Builder builder) {
        // The player name is a fixed string here, not a parameter. The same builder is returned so
        // the call can be chained.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static android.media.metrics.PlaybackMetrics.Builder withPlayerVersion(android.media.metrics.PlaybackMetrics.Builder builder) {
        // The version is a fixed literal and does not come from any runtime value.
        return builder.setPlayerVersion("1.9.2");
    }

    public static void setStreamSource(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void setStreamType(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void setVideoFramesDropped(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void setVideoFramesPlayed(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static android.media.metrics.NetworkEvent.Builder newNetworkEventBuilder() {
        return new android.media.metrics.NetworkEvent.Builder();
    }

    public static android.media.metrics.PlaybackErrorEvent.Builder newPlaybackErrorBuilder() {
        return new android.media.metrics.PlaybackErrorEvent.Builder();
    }

    public static android.media.metrics.PlaybackStateEvent.Builder newPlaybackStateBuilder() {
        return new android.media.metrics.PlaybackStateEvent.Builder();
    }

    /**
     * The int is the track type that the TrackChangeEvent.Builder constructor requires.
     */
    public static android.media.metrics.TrackChangeEvent.Builder newTrackChangeBuilder(int i) {
        return new android.media.metrics.TrackChangeEvent.Builder(i);
    }

    public static void setAudioSampleRate(android.media.metrics.TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }
}
