package com.fx.yxvideoslidesdk.media

import android.net.Uri

/** A media source. */
sealed class MediaSource {

    /** A local file path. */
    data class FilePath(@JvmField val path: String) : MediaSource()

    /** A file descriptor. */
    data class Fd(@JvmField val fd: Int) : MediaSource()

    /** A content `Uri`. */
    data class ContentUri(@JvmField val uri: Uri) : MediaSource()

    /**
     * Java-friendly factories; unlike the output variant, a content Uri source carries no Context.
     */
    companion object {
        @JvmStatic fun file(path: String): MediaSource = FilePath(path)
        @JvmStatic fun fd(fd: Int): MediaSource = Fd(fd)
        @JvmStatic fun uri(uri: Uri): MediaSource = ContentUri(uri)
    }
}
