/*
 * Multi-purpose callback object implementing many interfaces, whose kind field picks behaviour
 * where it matters. getConfiguredValue returns a measurement flag value for the static settings,
 * and createDecoder chooses a URI-based decoder for kind 0. Other methods do nothing, return a
 * fixed or new value, throw UnsupportedOperationException, log, dispatch work, or set a media data
 * source from an AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import java.io.IOException;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class TunableSetting implements Releasable, Seekable, Clearable, ErrorSink, Configurable, BitmapReceiver, BitmapListener, Provider, RecordSource, Tracker, Dispatcher, Creator, Decodable, Dismissible, CrashLogger {
    public static TunableSetting lastInstance;
    /**
     * Each constant's kind selects its flag branch in getConfiguredValue.
     */
    public static final TunableSetting UNINSTALL_CACHE_TIME = new TunableSetting(20);
    public static final TunableSetting ERROR_EVENTS_LIMIT = new TunableSetting(23);
    public final int kind;
    public final static TunableSetting RETRY_MAX_WAIT = new TunableSetting(27);
    public final static TunableSetting QUEUED_BATCHES_LIMIT = new TunableSetting(29);

    public TunableSetting(String tag) {
        // The tag is not kept. This constructor always sets kind 9, which falls into the default
        // branch of both switch methods.
        this.kind = 9;
    }

    public static void logError(String message) {
        AppLog.log(6, StringDecoder.decode("", ""),
                ProtoUtil.concat("", "", message, new StringBuilder()));
    }

    public static String formatArgs(int level, Object... args) {
        // Only levels 3 and above produce text, with arguments joined by spaces and no limit; for
        // example, (3, "a", 1) gives "a 1". Lower levels give an empty string.
        if (3 <= level) {
            String sep = " ";
            return ArraysKt.joinToString(args, sep, "", "", -1, "...", null);
        }
        return "";
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Record obtainRecord(int channel, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setListener(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getConfiguredValue() {
        // Each branch first touches FlagConstants.values and FlagRegistry.supplier, then asks
        // SharedOptions for a long flag with a default. The defaults are 3600000 for kind 20, 1000
        // for 23, 21600000 for 27, and 5000 otherwise.
        switch (this.kind) {
            case 20:
                List flags = FlagConstants.values;
                FlagRegistry.supplier.get();
                return (Long) SharedOptions.defaultOptions.longFlag(3600000L, 1, "measurement.app_uninstalled_additional_ad_id_cache_time")
                        .get();
            case 23:
                flags = FlagConstants.values;
                FlagRegistry.supplier.get();
                // Kind 23 and the default branch narrow the Long to an int, so callers of those
                // settings get an Integer rather than a Long.
                return ((Long) SharedOptions.defaultOptions.longFlag(1000L, 69, "measurement.upload.max_error_events_per_day").get()).intValue();
            case 27:
                flags = FlagConstants.values;
                FlagRegistry.supplier.get();
                return (Long) SharedOptions.defaultOptions.longFlag(21600000L, 52, "measurement.sgtm.upload.retry_max_wait").get();
            default:
                flags = FlagConstants.values;
                FlagRegistry.supplier.get();
                return ((Long) SharedOptions.defaultOptions.longFlag(5000L, 47, "measurement.sgtm.upload.max_queued_batches").get()).intValue();
        }
    }

    @Override
    public long getStartPosition(ExtractorInput input) {
        return -1L;
    }

    @Override
    public void logException(String message, Throwable tr) {
    }

    @Override
    public void seekTo(long us) {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onBitmapReady(BitmapPool pool, Bitmap bitmap) {
    }

    @Override
    public BindingRegistry createBinding(ViewDataBinding binding, int v) {
        return new BindingHolder(binding, v, 1).holder;
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object host) throws IOException {
        AssetFileDescriptor afd = (AssetFileDescriptor) host;
        // Uses only the descriptor's byte range, from start offset for length bytes, so an asset
        // stored inside a larger file is read from the right place.
        extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public void logCrashlyticsEvent(Bundle bundle) {
        // Writes the debug message only when that tag is loggable at debug level; the bundle is
        // not used.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever target, Object source) {
        AssetFileDescriptor afd = (AssetFileDescriptor) source;
        target.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public Decoder createDecoder(DecoderContext context) {
        switch (this.kind) {
            case 0:
                // Kind 0 builds a decoder over a Uri-to-ParcelFileDescriptor loader from the
                // context; any other kind gets DefaultDecoder(3).
                return new UriDecoder(context.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new DefaultDecoder(3);
        }
    }

    @Override
    public void logMessage(String message) {
        AppLog.log(6, StringDecoder.decode("", ""),
                ProtoUtil.concat("", "", message, new StringBuilder()));
    }

    @Override
    public Object createNewState() {
        return new EventState();
    }

    @Override
    public void dispatchEvent(Object value) {
        Event event = (Event) value;
        // The event is handed to the shared background pool rather than handled on the calling
        // thread.
        ThreadPools.background.execute(new DestroyEngineTask(event, 2));
    }

    @Override
    public SeekMap createClock() {
        // Builds the wrapper from Long.MIN_VALUE + 1 and 0.
        return new SeekMapWrapper(-9223372036854775807L, 0L);
    }

    @Override
    public void logWarning(Throwable error, String message, float value) {
    }

    public TunableSetting(int kind) {
        // Used by the static settings; kind drives both switch methods.
        this.kind = kind;
    }
}
