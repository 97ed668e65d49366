package com.fx.yxvideoslidesdk.media

import android.content.Context
import android.net.Uri
import java.util.Objects

/** A media destination. */
sealed class MediaOutput {

    /** A local file path. */
    data class FilePath(val path: String) : MediaOutput()

    /** A file descriptor. */
    data class Fd(val fd: Int) : MediaOutput()

    /** A content `Uri`, kept with the application context. */
    data class ContentUri(val context: Context, val uri: Uri) : MediaOutput()

    /**
     * Java-friendly factories returning the sealed base type.
     */
    companion object {
        @JvmStatic fun file(path: String): MediaOutput = FilePath(path)
        @JvmStatic fun fd(fd: Int): MediaOutput = Fd(fd)
        /**
         * Storing the application context rather than the caller's keeps a short-lived context out
         * of the output; requireNonNull fails fast if none is available.
         */
        @JvmStatic fun uri(context: Context, uri: Uri): MediaOutput =
            ContentUri(Objects.requireNonNull(context.applicationContext), uri)
    }
}
