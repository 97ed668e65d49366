package com.fx.yxvideoslidesdk.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Media source backed by a duplicated file descriptor; native code reads it through a
 * {@code yxfd://fd?offset&size} URI.
 */
public final class FdMediaSource implements AutoCloseable {
    public static final Companion Companion = new Companion();
    private final ParcelFileDescriptor pfd;

    /** Readable URI carrying the descriptor with its offset and size. */
    public final String uri;

    private FdMediaSource(@NonNull ParcelFileDescriptor pfd, @NonNull String uri) {
        this.pfd = pfd;this.uri = uri;
    }

    /**
     * @param path path inside the app's assets, e.g. {@code "sub/foo.mp3"}.
     */
    public static @NonNull FdMediaSource asset(@NonNull Context context, @NonNull String path) throws IOException {
        return Companion.asset(context, path);
    }

    /** Raw resource; only uncompressed resources can be opened as a descriptor. */
    public static @NonNull FdMediaSource rawResource(@NonNull Context context, int rawResId) throws IOException {
        return Companion.rawResource(context, rawResId);
    }

    @Override
    public void close() {
        // Errors on close are swallowed, so calling close more than once is harmless to the
        // caller.
        try {
            pfd.close();
        } catch (Throwable ignored) {}
    }

    public static final class Companion {
        private Companion() {}

        private FdMediaSource fromAssetFd(@NonNull AssetFileDescriptor afd) throws IOException {
            // The duplicate stays valid after the try-with-resources in asset or rawResource
            // closes the original descriptor.
            ParcelFileDescriptor dup = afd.getParcelFileDescriptor().dup();
            // A negative declared length means "unknown", so the full length of the descriptor's
            // region is used instead.
            long sz = afd.getDeclaredLength() >= 0 ? afd.getDeclaredLength() : afd.getLength();
            // The offset matters because an asset descriptor usually points into the middle of the
            // packaged file; for example, offset 4096 and size 1000 reads bytes 4096 to 5095.
            return new FdMediaSource(dup, "yxfd://" + dup.getFd() + "?offset=" + afd.getStartOffset() + "&size=" + sz);
        }

        public @NonNull FdMediaSource asset(@NonNull Context context, @NonNull String path) throws IOException {
            try (AssetFileDescriptor afd = context.getAssets().openFd(path)) {return fromAssetFd(afd);}
        }

        public @NonNull FdMediaSource rawResource(@NonNull Context context, int rawResId) throws IOException {
            try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawResId)) {
                // openRawResourceFd returns null for compressed resources, which cannot be mapped
                // as a plain descriptor.
                if (afd != null) return fromAssetFd(afd);
                Intrinsics.throwIllegalState("raw resource " + rawResId + " cannot be opened as fd (probably compressed)");
                // This return is never reached, because Intrinsics.throwIllegalState throws.
                return null;
            }
        }
    }
}
