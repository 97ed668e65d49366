package unnamed

import java.io.File

/** One cell of a video's thumbnail strip: the frame of [file] at [timeMillis], in a [width] x [height] box. */
class ThumbnailItem(
    val file: File,
    val timeMillis: Long,
    val width: Int,
    val height: Int,
    val backgroundColor: Int,
)
