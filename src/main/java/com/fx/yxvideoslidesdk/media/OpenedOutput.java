package com.fx.yxvideoslidesdk.media;

import android.content.ContentResolver;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/**
 * An opened {@link MediaOutput}: the path or {@code yxfd://} URL handed to native code,
 * plus the duplicated descriptor that stays open until {@link #close()}.
 */
@SuppressWarnings("DataFlowIssue")
public final class OpenedOutput implements AutoCloseable {
    /** Muxer format passed in descriptor URLs. */
    private static final String DEFAULT_MUXER_FORMAT = "mp4";
    public static final Companion Companion = new Companion();

    private final MediaOutput origin;
	private final String savePath;
    /** {@code null} for file paths; set for Fd and ContentUri outputs. */
    private final @Nullable ParcelFileDescriptor pfd;

    private OpenedOutput(MediaOutput origin, String savePath,
                         @Nullable ParcelFileDescriptor pfd) {
        this.origin = origin;this.savePath = savePath;
        this.pfd = pfd;
    }

    /**
     * Opens the output for writing.
     *
     * <p>Callers should {@code try-with-resources} to let scope exit be the single {@link #close()} entry point.</p>
     */
    public static @Nullable OpenedOutput open(@NonNull MediaOutput output) throws IOException {
        return Companion.open(output);
    }

	public MediaOutput getOrigin() {return origin;}
	public String getSavePath() {return savePath;}

    /**
     * Only descriptor-backed outputs hold something to release; file-path outputs make this a
     * no-op.
     */
    @Override public void close() {if (pfd != null) { try { pfd.close(); } catch (Throwable ignored) {} }}

    /** Return the final size of the output file in bytes, or 0 when it cannot be determined. */
    public long sizeBytes() {
        // A negative size from getStatSize, which happens when the size cannot be read, is
        // reported as 0.
        if (pfd != null) { long size = pfd.getStatSize(); return size < 0 ? 0 : size; }
        if (origin instanceof MediaOutput.FilePath f) {
            File file = new File(f.getPath());
            return file.isFile() ? file.length() : 0;
        }
        return 0;
    }

    public static final class Companion {
        private Companion() {}

        private String fdUrl(ParcelFileDescriptor pfd) {
            return "yxfd://" + pfd.getFd() + "?fmt=" + DEFAULT_MUXER_FORMAT;
        }

        public @Nullable OpenedOutput open(@NonNull MediaOutput output) throws IOException {
            if (output instanceof MediaOutput.FilePath f) return new OpenedOutput(output, f.getPath(), null);
            if (output instanceof MediaOutput.Fd fd) {
                // The caller's descriptor is duplicated, so closing this output never closes the
                // caller's copy.
                ParcelFileDescriptor pfd;
                try (ParcelFileDescriptor first = ParcelFileDescriptor.fromFd(fd.getFd())) {
                    pfd = first.dup();
                }
                return new OpenedOutput(output, fdUrl(pfd), pfd);
            }
            if (output instanceof MediaOutput.ContentUri c) {
                ContentResolver resolver = c.getContext().getContentResolver();
                ParcelFileDescriptor pfd;
                // read-write first, write-only as fallback
                try { pfd = resolver.openFileDescriptor(c.getUri(), "rw"); } catch (Throwable e) { pfd = null; }
                if (pfd == null) pfd = resolver.openFileDescriptor(c.getUri(), "w");
                // A null return from open means the content URI yields no descriptor; callers must
                // handle null as well as exceptions.
                if (pfd == null) {Log.w("OpenedOutput", "ContentResolver.openFileDescriptor null: " + c.getUri()); return null;}
                return new OpenedOutput(output, fdUrl(pfd), pfd);
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
