/*
 * Represents a media failure as a category code with a message, an optional cause, a recoverable
 * flag and the raw native code, and maps integer native codes onto those categories.
 */
package com.fx.yxvideoslidesdk.media

data class MediaError(
    val code: Code,
    val message: String,
    val cause: Throwable? = null,
    val recoverable: Boolean = false,
    val nativeCode: Int = 0,
) {
    /**
     * fromNativeCode never produces CANCELLED, IO_DISK_FULL, CODEC_TIMEOUT, CODEC_UNSUPPORTED,
     * GL_CONTEXT_LOST or OOM, so these appear only when a MediaError is built directly.
     */
    enum class Code {
        /** 未识别的 native code（含 0 / -1）时使用。 */
        UNKNOWN,
        CANCELLED,
        IO_DISK_FULL,
        IO_PERMISSION_DENIED,
        IO_NOT_FOUND,
        IO_WRITE_FAILED,
        SOURCE_INVALID,
        SOURCE_UNSUPPORTED,
        SOURCE_CORRUPT,
        CODEC_INIT_FAILED,
        CODEC_TIMEOUT,
        CODEC_RUNTIME_FAILED,
        CODEC_UNSUPPORTED,
        GL_CONTEXT_LOST,
        OOM,
        INTERNAL,
        /** 资源不存在（对应 native -700）。 */
        RESOURCE_NOT_FOUND,
        /** SourceProvider 未注册（对应 native -701） */
        SOURCE_PROVIDER_MISSING,
    }

    companion object {
        /**
         * native code → Kotlin Code 归类；未列出的 code 归为 UNKNOWN。
         * 未传 message 时使用 "native code=<code>"。
         */
        @JvmStatic
        fun fromNativeCode(code: Int, message: String? = null): MediaError {
            // Several native codes share one category, so the raw value is kept in nativeCode;
            // e.g. -102 and -103 both become SOURCE_INVALID, and any unlisted value such as -300
            // falls to UNKNOWN.
            val resolved = when (code) {
                // Zero and -1 are treated as unrecognised, not as success or as a specific
                // failure.
                0, -1 -> Code.UNKNOWN
                -50 -> Code.INTERNAL
                -100 -> Code.SOURCE_INVALID
                -101 -> Code.SOURCE_CORRUPT
                -109 -> Code.INTERNAL
                -102, -103 -> Code.SOURCE_INVALID
                -104 -> Code.IO_NOT_FOUND
                -105 -> Code.IO_PERMISSION_DENIED
                -106, -107 -> Code.SOURCE_UNSUPPORTED
                -108 -> Code.SOURCE_CORRUPT
                -200, -201, -202 -> Code.CODEC_INIT_FAILED
                -203 -> Code.CODEC_RUNTIME_FAILED
                -250 -> Code.CODEC_INIT_FAILED
                -251, -252 -> Code.CODEC_RUNTIME_FAILED
                -253 -> Code.CODEC_INIT_FAILED
                -301, -302 -> Code.CODEC_INIT_FAILED
                -401, -402 -> Code.CODEC_INIT_FAILED
                -501 -> Code.IO_WRITE_FAILED
                -502 -> Code.INTERNAL
                -503, -504 -> Code.IO_WRITE_FAILED
                -505 -> Code.IO_WRITE_FAILED
                -506 -> Code.IO_WRITE_FAILED
                -600 -> Code.CODEC_INIT_FAILED
                -700 -> Code.RESOURCE_NOT_FOUND
                -701 -> Code.SOURCE_PROVIDER_MISSING
                -800 -> Code.IO_WRITE_FAILED
                -801, -802 -> Code.INTERNAL
                -803, -804 -> Code.IO_WRITE_FAILED
                else -> Code.UNKNOWN
            }
            // On this path recoverable is always false and cause is null; a null message for code
            // -104 becomes "native code=-104".
            return MediaError(resolved, message ?: "native code=$code", nativeCode = code)
        }
    }
}
