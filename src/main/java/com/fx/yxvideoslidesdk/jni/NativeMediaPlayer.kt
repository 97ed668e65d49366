/*
 * Wraps a native media player that lives behind a Long handle, which is created by nCreate when
 * the instance is constructed. Each public method checks the handle and then forwards its
 * arguments to the matching static external function. release destroys the native player and sets
 * the handle to 0. After that, commands do nothing and getters return fixed fallbacks: 0, IDLE,
 * false, or speed 1.0. The companion's init block loads the native library before the first
 * instance can call nCreate.
 */
package com.fx.yxvideoslidesdk.jni

import android.graphics.SurfaceTexture
import com.fx.yxvideoslidesdk.EngineCache
import com.fx.yxvideoslidesdk.model.ClockSource
import com.fx.yxvideoslidesdk.model.CodecBackend
import com.fx.yxvideoslidesdk.model.PlaybackItem
import com.fx.yxvideoslidesdk.model.PlayerState
import com.fx.yxvideoslidesdk.model.SeekMode

/**
 * Kotlin 侧对原生播放器(jlong 原生句柄)的封装。
 *
 * 设计要点:
 * - 所有方法前检查 handle == 0 (release 后)
 * - 回调通过 NativeMediaPlayerListener 统一接口
 */
class NativeMediaPlayer {

    /**
     * A value of 0 means released. Every method tests for 0 before touching native code.
     */
    private var nativeHandle: Long = nCreate()

    // ========== 公开 API ==========

    fun seekToStart(flag: Boolean){
        if (nativeHandle == 0L){
            return
        }
        // The flag reaches native code unchanged as the seekTarget argument.
        nSeekToStart(nativeHandle, flag)
    }

    fun setDataSource(item: PlaybackItem) {
        if (nativeHandle == 0L) return
        // A null backend is sent as code 0. The other item fields are passed through unchanged.
        nSetDataSource(
            nativeHandle, item.uri, item.startMs, item.endMs, item.mimeHint,
            item.backend?.code ?: 0,
            item.contentMode
        )
    }

    fun setSurface(surfaceTexture: SurfaceTexture?, screenW: Int, screenH: Int) {
        if (nativeHandle == 0L) return
        // A null SurfaceTexture is passed through to native code rather than rejected here.
        nSetSurface(nativeHandle, surfaceTexture, screenW, screenH)
    }

    fun updateSurfaceSize(w: Int, h: Int) {
        if (nativeHandle == 0L) return
        nUpdateSurfaceSize(nativeHandle, w, h)
    }

    fun prepareAsync() {
        if (nativeHandle == 0L) return

        nPrepareAsync(nativeHandle)
    }

    fun start() {
        if (nativeHandle == 0L) return
        nStart(nativeHandle)
    }

    fun pause() {
        if (nativeHandle == 0L) return
        nPause(nativeHandle)
    }

    fun resume() {
        if (nativeHandle == 0L) return
        nResume(nativeHandle)
    }

    fun stop() {
        if (nativeHandle == 0L) return
        nStop(nativeHandle)
    }

    fun reset() {
        if (nativeHandle == 0L) return
        nReset(nativeHandle)
    }

    /** 关闭 native 句柄。之后类实例仍可持有,但方法会全 no-op。 */
    fun release() {
        // This guard makes release idempotent: a second call sees 0 and skips nDestroy, so the
        // native player is destroyed at most once. Zeroing the handle afterwards turns every other
        // method into a no-op.
        if (nativeHandle != 0L) {
            nDestroy(nativeHandle)
            nativeHandle = 0L
        }
    }

    /** 句柄已释放时为 true。 */
    val isReleased: Boolean get() = nativeHandle == 0L

    /**
     * This generates a Java overload seekTo(long) that uses ACCURATE as the mode.
     */
    @JvmOverloads
    fun seekTo(ms: Long,mode: SeekMode = SeekMode.ACCURATE) {
        if (nativeHandle == 0L) return
        // Only the enum's integer code crosses into native code.
        nSeekTo(nativeHandle, ms, mode.code)
    }

    fun beginScrub() {
        if (nativeHandle == 0L) return
        nBeginScrub(nativeHandle)
    }

    fun endScrub(finalMs: Long) {
        if (nativeHandle == 0L) return
        // finalMs is the position handed to native code when scrubbing ends.
        nEndScrub(nativeHandle, finalMs)
    }

    fun getCurrentPosition(): Long {
        // After release this returns 0, which looks the same as a real position of 0.
        if (nativeHandle == 0L) return 0
        return nGetCurrentPosition(nativeHandle)
    }

    fun getDuration(): Long {
        if (nativeHandle == 0L) return 0
        return nGetDuration(nativeHandle)
    }

    fun getState(): PlayerState {
        if (nativeHandle == 0L) return PlayerState.IDLE
        // The native integer state is mapped through PlayerState.fromCode. After release, IDLE is
        // reported without any native call.
        return PlayerState.fromCode(nGetState(nativeHandle))
    }

    fun isPlaying(): Boolean {
        // Because && short-circuits, nIsPlaying is never called with a 0 handle.
        return nativeHandle != 0L && nIsPlaying(nativeHandle)
    }

    /**
     * After release the getter reads false and the setter silently drops the value.
     */
    var isLooping: Boolean
        get() = nativeHandle != 0L && nIsLooping(nativeHandle)
        set(value) {
            if (nativeHandle == 0L) return
            nSetLooping(nativeHandle, value)
        }

    /**
     * After release the getter reports 1.0f rather than any speed set earlier.
     */
    var playbackSpeed: Float
        get() = if (nativeHandle == 0L) 1.0f else nGetPlaybackSpeed(nativeHandle)
        set(value) {
            if (nativeHandle == 0L) return
            nSetPlaybackSpeed(nativeHandle, value)
        }

    fun setVolume(volume: Float) {
        if (nativeHandle == 0L) return
        nSetVolume(nativeHandle, volume)
    }

    fun setMute(mute: Boolean) {
        if (nativeHandle == 0L) return
        nSetMute(nativeHandle, mute)
    }

    fun setClockSource(source: ClockSource) {
        if (nativeHandle == 0L) return
        // Only the clock source's integer code is passed to native code.
        nSetClockSource(nativeHandle, source.code)
    }

    fun getVideoWidth(): Int {
        if (nativeHandle == 0L) return 0
        return nGetVideoWidth(nativeHandle)
    }

    fun getVideoHeight(): Int {
        if (nativeHandle == 0L) return 0
        return nGetVideoHeight(nativeHandle)
    }

    fun setListener(listener: NativeMediaPlayerListener?) {
        // A listener set after release is ignored, so it will receive no callbacks. Passing null
        // is forwarded as is.
        if (nativeHandle == 0L) return
        nSetListener(nativeHandle, listener)
    }

    companion object {
        /**
         * The companion init runs during class initialization, before the nCreate field
         * initializer of the first instance. This ensures the native library is loaded before any
         * external call.
         */
        init {
            // 触发原生库加载
            EngineCache.ensureLoaded()
        }

        // ========== JNI Native Methods ==========

        @JvmStatic private external fun nCreate(): Long
        /**
         * nDestroy is called only from release, and only with a nonzero handle.
         */
        @JvmStatic private external fun nDestroy(handle: Long)

        /**
         * This signature must match the native registration, because the arguments pass
         * positionally: uri, start, end, mime hint, backend code, content mode.
         */
        @JvmStatic private external fun nSetDataSource(handle: Long, uri: String, startMs: Long, endMs: Long, mimeHint: String?, backend: Int, contentMode: Int)
        @JvmStatic private external fun nSetSurface(handle: Long, surfaceTexture: SurfaceTexture?, screenW: Int, screenH: Int)
        @JvmStatic private external fun nUpdateSurfaceSize(handle: Long, w: Int, h: Int)

        @JvmStatic private external fun nPrepareAsync(handle: Long)
        @JvmStatic private external fun nStart(handle: Long)
        @JvmStatic private external fun nPause(handle: Long)
        @JvmStatic private external fun nResume(handle: Long)
        @JvmStatic private external fun nStop(handle: Long)
        @JvmStatic private external fun nReset(handle: Long)

        @JvmStatic private external fun nSeekTo(handle: Long, ms: Long, mode: Int)
        @JvmStatic private external fun nBeginScrub(handle: Long)
        @JvmStatic private external fun nEndScrub(handle: Long, finalMs: Long)

        @JvmStatic private external fun nGetCurrentPosition(handle: Long): Long
        @JvmStatic private external fun nGetDuration(handle: Long): Long
        @JvmStatic private external fun nGetState(handle: Long): Int
        @JvmStatic private external fun nIsPlaying(handle: Long): Boolean

        @JvmStatic private external fun nSetLooping(handle: Long, looping: Boolean)
        @JvmStatic private external fun nIsLooping(handle: Long): Boolean
        @JvmStatic private external fun nSetPlaybackSpeed(handle: Long, speed: Float)
        @JvmStatic private external fun nGetPlaybackSpeed(handle: Long): Float
        @JvmStatic private external fun nSetVolume(handle: Long, volume: Float)
        @JvmStatic private external fun nSetMute(handle: Long, mute: Boolean)
        @JvmStatic private external fun nSetClockSource(handle: Long, source: Int)

        @JvmStatic private external fun nGetVideoWidth(handle: Long): Int
        @JvmStatic private external fun nGetVideoHeight(handle: Long): Int

        @JvmStatic private external fun nSetListener(handle: Long, listener: NativeMediaPlayerListener?)
        /**
         * seekTarget receives the flag from seekToStart.
         */
        @JvmStatic private external fun nSeekToStart(handle: Long, seekTarget: Boolean)
    }

}
