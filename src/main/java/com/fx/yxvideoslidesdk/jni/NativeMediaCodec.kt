/*
 * Runs an Android MediaCodec, either decoder or encoder, in asynchronous callback mode. Its
 * buffer, format-change and error callbacks are passed to native functions together with the
 * `handle` value, and setup failures are reported as engine events. init must run first: it starts
 * a dedicated HandlerThread that receives the codec callbacks and, for decoders, the
 * SurfaceTexture frame notifications; start then begins processing. flush posts a barrier message
 * to that thread and waits for it, and deInit stops the thread before it stops and releases the
 * codec and the surfaces.
 */
package com.fx.yxvideoslidesdk.jni

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCodec.CodecException
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import android.view.Surface
import com.fx.yxvideoslidesdk.util.EngineEventId
import com.fx.yxvideoslidesdk.util.EngineEvents
import java.nio.ByteBuffer

class NativeMediaCodec : MediaCodec.Callback() {
    /**
     * Passed as the first argument of each of the four native callback functions.
     */
    private var handle = 0L

    private var mediaCodec: MediaCodec? = null
    var surfaceTexture: SurfaceTexture? = null
        private set

    /**
     * For a decoder this wraps surfaceTexture and is the codec's output target; for an encoder it
     * is the codec's input surface, which callers draw into.
     */
    var surface: Surface? = null
        private set

    private var isDecoder = true
    /**
     * Passed unchanged to EngineEvents.report with every failure and error report.
     */
    private var eventOwner: Long = 0

    private var codecMime: String = ""
    private var codecWidth = 0
    private var codecHeight = 0

    private var handlerThread: HandlerThread? = null
    private var callbackHandler: Handler? = null

    /**
     * Monitor for isFlushFinish, which signalFlushFinished sets on the callback thread and
     * waitAllEvents clears after it stops waiting.
     */
    private val flushLock = ByteArray(1)
    private var isFlushFinish = false


    /**
     * Guards pendingFrames, the number of frames the SurfaceTexture has announced that
     * waitFrameAvailable has not yet consumed.
     */
    private val availableLock = ByteArray(1)
    private var pendingFrames = 0

    /**
     * Context shared by every report; width and height are 0 when the format did not contain them.
     */
    private fun baseParams(): Map<String, String> = mapOf(
        "mime" to codecMime,
        "width" to codecWidth.toString(),
        "height" to codecHeight.toString(),
        "isDecoder" to isDecoder.toString()
    )

    /**
     * Any exception yields an empty string, so building an error report cannot throw here.
     */
    private fun codecNameOf(codec: MediaCodec): String =
        try {
            codec.name
        } catch (_: Exception) {
            ""
        }

    /**
     * Returns false after reporting: creation failures use -200 (decoder) or -253 (encoder), and
     * configure failures use -201 or -250. The handler thread starts before the codec is created,
     * so deInit is still needed after a failed init.
     */
    fun init(isDecoder: Boolean, format: MediaFormat, codecMime: String, eventOwner: Long): Boolean {
        this.isDecoder = isDecoder
        this.eventOwner = eventOwner
        this.codecMime = codecMime
        codecWidth = optInt(format, MediaFormat.KEY_WIDTH)
        codecHeight = optInt(format, MediaFormat.KEY_HEIGHT)

        createHandlerThread()

        return try {
            val codec = if (isDecoder) {
                MediaCodec.createDecoderByType(codecMime)
            } else {
                MediaCodec.createEncoderByType(codecMime)
            }
            mediaCodec = codec
            try {
                // In async mode the callback must be set before configure. Passing callbackHandler
                // makes all callbacks run on handlerThread.
                codec.setCallback(this, callbackHandler)
                if (isDecoder) {
                    // 创建 SurfaceTexture，绑定 handler：有需要可用 surfaceTexture.setDefaultBufferSize(w,h)
                    val st = SurfaceTexture(0).also { it.detachFromGLContext() }
                    surfaceTexture = st
                    surface = Surface(st)
                    // Runs on the callback thread, counts one frame, and wakes one thread blocked
                    // in waitFrameAvailable.
                    st.setOnFrameAvailableListener({
                        synchronized(availableLock) {
                            pendingFrames++
                            (availableLock as java.lang.Object).notify()
                        }
                    }, callbackHandler)
                    codec.configure(format, surface, null, 0)
                } else {
                    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    // Android requires createInputSurface after configure and before start.
                    surface = codec.createInputSurface()
                }
                return true
            } catch (e: Exception) {
                reportFailure(
                    id = if (isDecoder) EngineEventId.CODEC_CONFIGURE_FAILED else EngineEventId.ENCODER_CONFIGURE_FAILED,
                    retCode = if (isDecoder) -201 else -250,
                    exception = e,
                    extras = format.describe()
                )
                false
            }
        } catch (e: Exception) {
            reportFailure(
                id = if (isDecoder) EngineEventId.CODEC_CREATE_FAILED else EngineEventId.ENCODER_CREATE_FAILED,
                retCode = if (isDecoder) -200 else -253,
                exception = e
            )
            false
        }
    }

    private fun createHandlerThread() {
        // 创建一个新线程
        handlerThread = HandlerThread("MediaCodecThread").also { it.start() }

        // 在该线程上创建 Handler（可被 MediaCodec 使用）
        callbackHandler = object : Handler(handlerThread!!.looper) {
            // Only barrier messages are acted on; their Runnable runs after every message queued
            // before it.
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_BARRIER) {
                    (msg.obj as Runnable).run()
                }
            }
        }
    }

    /**
     * Returns false without reporting when init never created a codec; start failures report -202
     * or -251.
     */
    fun start(): Boolean {
        val codec = mediaCodec ?: return false
        return try {
            codec.start()
            true
        } catch (e: Exception) {
            reportFailure(
                id = if (isDecoder) EngineEventId.CODEC_START_FAILED else EngineEventId.ENCODER_START_FAILED,
                retCode = if (isDecoder) -202 else -251,
                exception = e
            )
            false
        }
    }

    fun getInputBuffer(index: Int): ByteBuffer? {
        val codec = mediaCodec ?: return null
        return try {
            codec.getInputBuffer(index)
        } catch (e: Exception) {
            Log.e(TAG, "getInputBuffer failed: $index")
            null
        }
    }

    /**
     * Errors are only logged, so the caller gets no signal that queuing failed.
     */
    fun queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        val codec = mediaCodec ?: return
        try {
            codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags)
        } catch (e: Exception) {
            Log.e(TAG, "queueInputBuffer failed: $index")
        }
    }

    fun getOutputBuffer(index: Int): ByteBuffer? {
        val codec = mediaCodec ?: return null
        return try {
            return codec.getOutputBuffer(index)
        } catch (e: Exception) {
            Log.e(TAG, "getOutputBuffer failed: $index")
            null
        }
    }

    /**
     * Blocks at most FRAME_AVAILABLE_TIMEOUT_MS for a pending frame. On timeout or interrupt it
     * returns without consuming a frame, and the interrupt flag is restored.
     */
    private fun waitFrameAvailable() {
        synchronized(availableLock) {
            val start = System.currentTimeMillis()
            val deadline = start + FRAME_AVAILABLE_TIMEOUT_MS
            // The loop survives spurious wakeups, and the remaining time is recomputed each pass:
            // woken at 30 ms with no frame, it waits 20 ms more.
            while (pendingFrames == 0) {
                val remaining = deadline - System.currentTimeMillis()
                if (remaining <= 0) {
                    Log.w(TAG, "waitFrameAvailable timeout ${FRAME_AVAILABLE_TIMEOUT_MS}ms")
                    return
                }
                try {
                    (availableLock as java.lang.Object).wait(remaining)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    return
                }
            }
            // Consumes exactly one announced frame. Waits of 8 ms or more are logged as warnings.
            pendingFrames--
            val waited = System.currentTimeMillis() - start
            if (waited >= FRAME_WAIT_WARN_MS) {
                Log.w(TAG, "waitFrameAvailable blocked ${waited}ms")
            }
        }
    }


    /**
     * The codec is flushed first. The barrier then drains callbacks already queued on the handler
     * thread, and only afterwards is pendingFrames zeroed, so frames announced before the flush
     * cannot satisfy later waits.
     */
    fun flush() {
        val codec = mediaCodec ?: return
        try {
            Log.d(TAG, "flush: ")
            codec.flush()
            waitAllEvents()
            synchronized(availableLock) {
                pendingFrames = 0
            }
            Log.d(TAG, "flush: ")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "flush failed: ${e.message}")
        }
    }

    /**
     * Waits up to FLUSH_DRAIN_TIMEOUT_MS for the barrier to run. If callbackHandler is null,
     * nothing is sent and the full 500 ms elapses. The flag is cleared whether the wait succeeded
     * or timed out.
     */
    private fun waitAllEvents() {
        val message = Message.obtain().apply {
            what = MSG_BARRIER
            obj = Runnable { signalFlushFinished() }
        }
        callbackHandler?.sendMessage(message)
        val deadline = System.currentTimeMillis() + FLUSH_DRAIN_TIMEOUT_MS
        synchronized(flushLock) {
            while (!isFlushFinish) {
                val remaining = deadline - System.currentTimeMillis()
                if (remaining <= 0) {
                    Log.w(TAG, "flush drain timeout ${FLUSH_DRAIN_TIMEOUT_MS}ms, giving up barrier")
                    break
                }
                try {
                    (flushLock as java.lang.Object).wait(remaining)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    break
                }
            }
            isFlushFinish = false
        }
    }

    /**
     * Android accepts end-of-input signalling this way only for an encoder fed through its input
     * surface.
     */
    fun signalEOS() {
        val codec = mediaCodec ?: return
        try {
            codec.signalEndOfInputStream()
        } catch (e: Exception) {
            Log.w(TAG, "signalEOS failed: ${e.message}")
        }
    }

    /**
     * Pending messages are removed, and the thread is quit and joined before stop and release, so
     * no callback runs while the codec is torn down. stop and release sit in separate try blocks,
     * so release still runs if stop throws.
     */
    fun deInit() {
        val begin = System.currentTimeMillis()
        handlerThread?.let {
            try {
                callbackHandler?.removeCallbacksAndMessages(null)
                it.quitSafely()
                it.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            handlerThread = null
        }
        mediaCodec?.let { codec ->
            try {
                codec.stop()
            } catch (e: Exception) {
                Log.e(TAG, "stop failed: ${e.message}")
            }
            try {
                codec.release()
            } catch (e: Exception) {
                Log.e(TAG, "stop failed: ${e.message}")
            }
            mediaCodec = null
        }
        // The SurfaceTexture is released before the Surface that wraps it; the elapsed time is
        // logged at the end.
        surfaceTexture?.release()
        surfaceTexture = null

        surface?.release()
        surface = null

        val cost = System.currentTimeMillis() - begin
        Log.i(TAG, "deInit: cost$cost")
    }

    /* ===== MediaCodec.Callback ===== */

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        // Like the other callbacks, this runs on handlerThread.
        nInputBufferAvailable(handle, index)
    }

    override fun onOutputBufferAvailable(
        codec: MediaCodec,
        index: Int,
        info: MediaCodec.BufferInfo
    ) {
        nOutputBufferAvailable(handle, index, info)
    }

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        nFormatChanged(handle, format)
    }

    /**
     * Reports -203 (decoder) or -252 (encoder) with recoverability, transience and codec name,
     * then passes the message, which may be null, to native code.
     */
    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        val id = if (isDecoder) EngineEventId.CODEC_ERROR else EngineEventId.ENCODER_ERROR
        val retCode = if (isDecoder) -203 else -252
        val params = baseParams() +
            e.vendorCodeOf() +
            mapOf(
                "diagnosticInfo" to e.diagnosticInfo,
                "recoverable" to e.isRecoverable.toString(),
                "transient" to e.isTransient.toString(),
                "codecName" to codecNameOf(codec)
            )
        EngineEvents.report(
            id, Log.ERROR, retCode,
            e.message ?: e.javaClass.name,
            params, eventOwner
        )
        nError(handle, e.message)
    }

    /**
     * Maps merge left to right, so a later key overrides an earlier one: an extras "format" entry
     * would lose to nothing here, but a codecExtras key equal to a base key would replace it.
     */
    private fun reportFailure(
        id: EngineEventId,
        retCode: Int,
        exception: Throwable,
        extras: Map<String, String> = emptyMap()
    ) {
        val cec = exception as? MediaCodec.CodecException
        val codecExtras = if (cec != null) {
            buildMap {
                putAll(cec.vendorCodeOf())
                putAll(
                    mapOf(
                        "diagnosticInfo" to cec.diagnosticInfo,
                        "recoverable" to cec.isRecoverable.toString(),
                        "transient" to cec.isTransient.toString()
                    )
                )
            }
        } else {
            emptyMap()
        }
        val params = baseParams() + extras + codecExtras +
            mapOf("exception" to exception.javaClass.name)
        EngineEvents.report(
            id, Log.ERROR, retCode,
            exception.message ?: exception.javaClass.name,
            params, eventOwner
        )
    }

    /** 读取不到或取值为 Int.MIN_VALUE / 0 时返回空映射。 */
    private fun CodecException.vendorCodeOf(): Map<String, String> {
        val v = runCatching { errorCode }.getOrNull()
        if (v == null || v == Int.MIN_VALUE || v == 0) return emptyMap()
        return mapOf("vendorCode" to v.toString())
    }

    /**
     * With render set to true, a decoder sends the buffer to its configured surface, which
     * triggers the frame-available listener.
     */
    fun releaseOutputBuffer(index: Int, render: Boolean) {
        val codec = mediaCodec ?: return
        try {
            codec.releaseOutputBuffer(index, render)
        } catch (e: Exception) {
            Log.e(TAG, "releaseOutputBuffer failed ")
        }
    }

    /**
     * Rotation defaults to "0" when absent, and the whole format text is included for diagnosis.
     */
    private fun MediaFormat.describe(): Map<String, String> = mapOf(
        "rotation" to if (containsKey(MediaFormat.KEY_ROTATION)) getInteger(MediaFormat.KEY_ROTATION).toString() else "0",
        "format" to toString()
    )

    /**
     * Returns 0 when the key is absent instead of throwing.
     */
    private fun optInt(format: MediaFormat, key: String): Int =
        if (format.containsKey(key)) format.getInteger(key) else 0

    /**
     * Runs on the callback thread through the barrier message, waking the thread in waitAllEvents.
     */
    private fun signalFlushFinished() {
        synchronized(flushLock) {
            isFlushFinish = true
            (flushLock as java.lang.Object).notify()
        }
    }

    companion object {
        private const val TAG = "NativeMediaCodec"
        /**
         * The only message code the callback handler reacts to.
         */
        private const val MSG_BARRIER = -1000
        private const val FRAME_AVAILABLE_TIMEOUT_MS = 50L
        private const val FRAME_WAIT_WARN_MS = 8L
        private const val FLUSH_DRAIN_TIMEOUT_MS = 500L
        /**
         * Each native function takes the handle as its first argument and is called from the
         * callback thread.
         */
        @JvmStatic
        private external fun nInputBufferAvailable(handle: Long, index: Int)

        @JvmStatic
        private external fun nOutputBufferAvailable(
            handle: Long,
            index: Int,
            info: MediaCodec.BufferInfo
        )

        @JvmStatic
        private external fun nFormatChanged(handle: Long, format: MediaFormat)

        @JvmStatic
        private external fun nError(handle: Long, message: String?)

    }
}
