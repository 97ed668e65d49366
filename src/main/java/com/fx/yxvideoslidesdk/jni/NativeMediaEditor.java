/*
 * Wraps one native editor instance behind a long handle and forwards window setup, composition and
 * slot editing, playback control, audio, effects, frame capture and suspend calls to private
 * static native functions. A call goes from a public instance method, through a matching private
 * method on the single Companion object, to the static native declaration, with the handle passed
 * as the first argument. The only Java-side state is that handle: the constructor fills it from
 * nCreate, release() destroys it and sets it to 0, and the other methods read it before doing
 * anything. Once it is 0, void methods do nothing and queries return fixed fallbacks such as IDLE,
 * 0, -1, true, false or "{}". No play-state ordering is enforced here, so prepare, start, seek and
 * the editing calls are forwarded in whatever order they arrive.
 */
package com.fx.yxvideoslidesdk.jni;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.fx.yxvideoslidesdk.EngineCache;
import com.fx.yxvideoslidesdk.media.TimeRange;
import com.fx.yxvideoslidesdk.model.BackgroundSource;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.EditorPlayState;
import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.Slot;
import com.fx.yxvideoslidesdk.model.SlotReplaceMode;
import com.fx.yxvideoslidesdk.model.SlotReplacePlayback;
import com.fx.yxvideoslidesdk.model.Transform;

import java.util.List;

/**
 * native 编辑句柄。
 *
 * 只保存句柄并把调用直接转给 native 层；句柄为 0（已释放）时调用直接忽略或返回默认值。
 * 本类不做其他状态校验、不做队列。
 */
public final class NativeMediaEditor {
    /**
     * The only Companion instance this code creates, since its constructor is private. Each public
     * method in the outer class reaches native code through it. Its forwarding methods are
     * private, but Java lets the enclosing class call them.
     */
    public static final Companion Companion = new Companion();

    static {
        EngineCache.ensureLoaded();
    }

    /**
     * Opaque value returned by nCreate; 0 means there is no live native editor. Only the
     * constructor and release() write it, and release() only ever writes 0. So once the handle is
     * 0 it stays 0 for the rest of this object's life.
     */
    private long nativeHandle;

    /**
     * Creates the native counterpart at once, with no window, listener or composition attached;
     * those come from later calls. If nCreate returns 0, the object starts out in the released
     * state, and every method takes its fallback path.
     */
    public NativeMediaEditor() {
        this.nativeHandle = Companion.nCreate();
    }

    /**
     * True both after release() and when creation yielded 0; the two cases look the same from
     * Java.
     */
    public final boolean isReleased() {
        return nativeHandle == 0;
    }

    /**
     * This class keeps no Java reference to the listener; it exists only as the argument given to
     * native code.
     */
    public final void setListener(NativeMediaEditorListener listener) {
        if (nativeHandle == 0) return;
        Companion.nSetListener(nativeHandle, listener);
    }

    /**
     * Both window overloads reach the same nSetWindow, whose parameter type is Object. Native code
     * therefore receives either a Surface or a SurfaceTexture, together with the size, and must
     * handle both types.
     */
    public final void setWindowSurface(Surface surface, int width, int height) {
        if (nativeHandle == 0) return;
        Companion.nSetWindow(nativeHandle, surface, width, height);
    }

    public final void setWindow(SurfaceTexture surfaceTexture, int width, int height) {
        if (nativeHandle == 0) return;
        Companion.nSetWindow(nativeHandle, surfaceTexture, width, height);
    }

    /**
     * Only the dimensions travel here; the surface set earlier is not passed again.
     */
    public final void updateWindowSize(int width, int height) {
        if (nativeHandle == 0) return;
        Companion.nUpdateWindowSize(nativeHandle, width, height);
    }

    /**
     * This uses a different native entry from updateWindowSize, although the arguments are the
     * same. No size checks happen in Java, so zero or negative values reach native code unchanged.
     */
    public final void resizeRenderTargets(int width, int height) {
        if (nativeHandle == 0) return;
        Companion.nResizeRenderTargets(nativeHandle, width, height);
    }

    /**
     * The single-composition and list variants map to separate native functions; the single form
     * is not wrapped into a one-item list on this side.
     */
    public final void setComposition(Composition composition) {
        if (nativeHandle == 0) return;
        Companion.nSetComposition(nativeHandle, composition);
    }

    public final void setCompositions(List<Composition> compositions) {
        if (nativeHandle == 0) return;
        Companion.nSetCompositions(nativeHandle, compositions);
    }

    public final void replaceComposition(Composition composition) {
        if (nativeHandle == 0) return;
        Companion.nReplaceComposition(nativeHandle, composition);
    }

    /**
     * The list reference is passed straight through; an empty or null list is not filtered here.
     */
    public final void replaceCompositions(List<Composition> compositions) {
        if (nativeHandle == 0) return;
        Companion.nReplaceCompositions(nativeHandle, compositions);
    }

    /**
     * Nothing in Java tracks whether a window or composition has been set, so prepare is forwarded
     * even on a fresh editor.
     */
    public final void prepare() {
        if (nativeHandle == 0) return;
        Companion.nPrepare(nativeHandle);
    }

    /**
     * Start, pause, resume and stop are each forwarded at once, whatever the current
     * getPlayStatus() value is.
     */
    public final void start() {
        if (nativeHandle == 0) return;
        Companion.nStart(nativeHandle);
    }

    public final void pause() {
        if (nativeHandle == 0) return;
        Companion.nPause(nativeHandle);
    }

    public final void resume() {
        if (nativeHandle == 0) return;
        Companion.nResume(nativeHandle);
    }

    public final void stop() {
        if (nativeHandle == 0) return;
        Companion.nStop(nativeHandle);
    }

    /**
     * Destroys the native editor at most once. The nonzero check, together with zeroing the field
     * afterwards, makes a second call a no-op. Zeroing the field also sends every later call down
     * its fallback path instead of passing a destroyed handle. The field is cleared only after
     * nDestroy returns, so the old value is still held while native teardown runs.
     */
    public final void release() {
        if (nativeHandle != 0) {
            Companion.nDestroy(nativeHandle);
            nativeHandle = 0;
        }
    }

    /**
     * positionMs is not clamped against getDuration(); a value below 0 or past the end goes to
     * native code as given.
     */
    public final void seek(long positionMs) {
        if (nativeHandle == 0) return;
        Companion.nSeek(nativeHandle, positionMs);
    }

    /**
     * keepPlaying is only a flag for native code; this method does not call start or pause itself.
     */
    public final void seekToStart(boolean keepPlaying) {
        if (nativeHandle == 0) return;
        Companion.nSeekToStart(nativeHandle, keepPlaying);
    }

    public final void setLoop(boolean enable) {
        if (nativeHandle == 0) return;
        Companion.nSetLoop(nativeHandle, enable);
    }

    public final void setMute(boolean mute) {
        if (nativeHandle == 0) return;
        Companion.nSetMute(nativeHandle, mute);
    }

    public final void setVolume(float volume) {
        if (nativeHandle == 0) return;
        Companion.nSetVolume(nativeHandle, volume);
    }

    /**
     * All five background-music settings travel in one call. startAtMs and endAtMs are not checked
     * for order or against the duration. A null path is not rejected here.
     */
    public final void setBgm(String path, long startAtMs, long endAtMs, float volume, boolean loop) {
        if (nativeHandle == 0) return;
        Companion.nSetBgm(nativeHandle, path, startAtMs, endAtMs, volume, loop);
    }

    /**
     * This changes only the music volume, without resending the path or range set by setBgm.
     */
    public final void setBgmVolume(float volume) {
        if (nativeHandle == 0) return;
        Companion.nSetBgmVolume(nativeHandle, volume);
    }

    public final void removeBgm() {
        if (nativeHandle == 0) return;
        Companion.nRemoveBgm(nativeHandle);
    }

    /**
     * Reads the native status as an int and decodes it with EditorPlayState.Companion.fromCode. A
     * released editor skips native code and reports IDLE.
     */
    public final EditorPlayState getPlayStatus() {
        if (nativeHandle == 0) return EditorPlayState.IDLE;
        return EditorPlayState.Companion.fromCode(Companion.nGetPlayStatus(nativeHandle));
    }

    /**
     * Falls back to 0 when released, so position 0 alone does not show whether the editor is live.
     */
    public final long getCurrentPosition() {
        if (nativeHandle == 0) return 0;
        return Companion.nGetCurrentPosition(nativeHandle);
    }

    /**
     * Falls back to -1, whereas position, width and height fall back to 0. A caller that only
     * guards against a zero duration before dividing by it will still see -1 from a released
     * editor.
     */
    public final long getDuration() {
        if (nativeHandle == 0) return -1;
        return Companion.nGetDuration(nativeHandle);
    }

    public final int getVideoWidth() {
        if (nativeHandle == 0) return 0;
        return Companion.nGetVideoWidth(nativeHandle);
    }

    public final int getVideoHeight() {
        if (nativeHandle == 0) return 0;
        return Companion.nGetVideoHeight(nativeHandle);
    }

    /**
     * Falls back to true, not false, when released. For example, setMute(!isMute()) on a released
     * editor computes setMute(false), and that call is then ignored as well.
     */
    public final boolean isMute() {
        if (nativeHandle == 0) return true;
        return Companion.nIsMute(nativeHandle);
    }

    /**
     * Returns the native interaction id, or 0 when released. clipToCanvas is an int rather than a
     * boolean and is passed through untouched.
     */
    public final long beginInteraction(int type, float canvasX, float canvasY, int clipToCanvas) {
        if (nativeHandle == 0) return 0;
        return Companion.nBeginInteraction(nativeHandle, type, canvasX, canvasY, clipToCanvas);
    }

    /**
     * Takes an id returned by beginInteraction. The 0 that a released editor hands back never
     * reaches native code, because the handle stays 0 and this check returns first.
     */
    public final void endInteraction(long interactionId) {
        if (nativeHandle == 0) return;
        Companion.nEndInteraction(nativeHandle, interactionId);
    }

    /**
     * Needs no id, so it can close an interaction whose id the caller did not keep.
     */
    public final void endLastInteraction() {
        if (nativeHandle == 0) return;
        Companion.nEndLastInteraction(nativeHandle);
    }

    public final void abandonInteractions() {
        if (nativeHandle == 0) return;
        Companion.nAbandonInteractions(nativeHandle);
    }

    /**
     * One Transform object is sent together with the whole id array; nothing here splits or copies
     * it per slot.
     */
    public final void setSlotTransforms(long compositionId, long[] slotIds, Transform transform) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotTransforms(nativeHandle, compositionId, slotIds, transform);
    }

    /**
     * slotIds and frames are separate arrays, and their lengths are not compared here. How entries
     * in the two arrays pair up is decided by native code.
     */
    public final void setSlotLayoutFrames(long compositionId, long[] slotIds, float[] frames, boolean changeParentAspectRatio) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotLayoutFrames(nativeHandle, compositionId, slotIds, frames, changeParentAspectRatio);
    }

    /**
     * Single-slot form that sends a RectF instead of a float array.
     */
    public final void setSlotLayoutFrame(long compositionId, long slotId, RectF frame, boolean changeParentAspectRatio) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotLayoutFrame(nativeHandle, compositionId, slotId, frame, changeParentAspectRatio);
    }

    /**
     * mode and playback are reduced to their getCode() ints before the native call. Because the
     * released check comes first, a null enum throws NullPointerException only on a live editor.
     */
    public final void replaceSlotsAt(long compositionId, long[] slotIds, Slot[] replacements, SlotReplaceMode mode, SlotReplacePlayback playback) {
        if (nativeHandle == 0) return;
        Companion.nReplaceSlotsAt(nativeHandle, compositionId, slotIds, replacements, mode.getCode(), playback.getCode());
    }

    /**
     * Same enum-to-code conversion as replaceSlotsAt, for one slot id and one replacement.
     */
    public final void replaceSlotAt(long compositionId, long slotId, Slot replacement, SlotReplaceMode mode, SlotReplacePlayback playback) {
        if (nativeHandle == 0) return;
        Companion.nReplaceSlotAt(nativeHandle, compositionId, slotId, replacement, mode.getCode(), playback.getCode());
    }

    /**
     * Unlike the other slot calls, the position is an int index rather than a slot id, and the
     * index is not range-checked here.
     */
    public final void insertSlotAt(long compositionId, int index, Slot slot) {
        if (nativeHandle == 0) return;
        Companion.nInsertSlotAt(nativeHandle, compositionId, index, slot);
    }

    /**
     * The slot is named by id; an unknown id is not detected in Java.
     */
    public final void removeSlotAt(long compositionId, long slotId) {
        if (nativeHandle == 0) return;
        Companion.nRemoveSlotAt(nativeHandle, compositionId, slotId);
    }

    /**
     * Both ids are forwarded as given, and passing the same id twice is not treated specially.
     */
    public final void swapSlotAt(long compositionId, long slotIdA, long slotIdB) {
        if (nativeHandle == 0) return;
        Companion.nSwapSlotAt(nativeHandle, compositionId, slotIdA, slotIdB);
    }

    /**
     * Composition-level calls take a compositionId and no slot id. Their values go through without
     * any range checks.
     */
    public final void setCompositionTransform(long compositionId, Transform transform) {
        if (nativeHandle == 0) return;
        Companion.nSetCompositionTransform(nativeHandle, compositionId, transform);
    }

    /**
     * Opacity is not clamped; values outside 0 to 1 reach native code as given.
     */
    public final void setCompositionOpacity(long compositionId, float opacity) {
        if (nativeHandle == 0) return;
        Companion.nSetCompositionOpacity(nativeHandle, compositionId, opacity);
    }

    public final void setCompositionMute(long compositionId, boolean mute) {
        if (nativeHandle == 0) return;
        Companion.nSetCompositionMute(nativeHandle, compositionId, mute);
    }

    /**
     * The volume float is forwarded unclamped, just as the global setVolume value is.
     */
    public final void setCompositionVolume(long compositionId, float volume) {
        if (nativeHandle == 0) return;
        Companion.nSetCompositionVolume(nativeHandle, compositionId, volume);
    }

    /**
     * Applying an effect sends the whole LayerEffect object.
     */
    public final void applyCompositionEffect(long compositionId, LayerEffect effect) {
        if (nativeHandle == 0) return;
        Companion.nApplyCompositionEffect(nativeHandle, compositionId, effect);
    }

    /**
     * Removal names the effect by an int kind, not by a LayerEffect object, so the caller must
     * supply the matching kind.
     */
    public final void removeCompositionEffect(long compositionId, int effectKind) {
        if (nativeHandle == 0) return;
        Companion.nRemoveCompositionEffect(nativeHandle, compositionId, effectKind);
    }

    /**
     * Canvas-wide setting with no composition id.
     */
    public final void setCanvasBackground(BackgroundSource background) {
        if (nativeHandle == 0) return;
        Companion.nSetCanvasBackground(nativeHandle, background);
    }

    public final void setAntiAliasing(boolean enable) {
        if (nativeHandle == 0) return;
        Companion.nSetAntiAliasing(nativeHandle, enable);
    }

    /**
     * The boolean is forwarded as given; this class keeps no copy of it.
     */
    public final void setDrawEditorOnly(boolean enable) {
        if (nativeHandle == 0) return;
        Companion.nSetDrawEditorOnly(nativeHandle, enable);
    }

    /**
     * policy is a raw int; no enum wraps it on this side.
     */
    public final void setImageLoadPolicy(int policy) {
        if (nativeHandle == 0) return;
        Companion.nSetImageLoadPolicy(nativeHandle, policy);
    }

    /**
     * smoothScale, shortSide and longSide are passed unchanged; Java does not check whether
     * shortSide is at most longSide.
     */
    public final void setPreviewQuality(float smoothScale, int shortSide, int longSide) {
        if (nativeHandle == 0) return;
        Companion.nSetPreviewQuality(nativeHandle, smoothScale, shortSide, longSide);
    }

    /**
     * The released fallback is the literal "{}", which parses as an empty JSON object. Unlike
     * playbackStats, a null coming back from native code is not replaced here.
     */
    public final String nodeMetricsJson() {
        if (nativeHandle == 0) return "{}";
        return Companion.nGetNodeMetricsJson(nativeHandle);
    }

    /**
     * Never returns null. Both a released handle and a null native result produce a fresh
     * five-element array of zeros. For example, after release(), playbackStats()[4] is 0 rather
     * than throwing. An array coming from native code is returned as is, whatever its length.
     */
    public final long[] playbackStats() {
        if (nativeHandle == 0) return new long[5];
        long[] stats = Companion.nGetPlaybackStats(nativeHandle);
        return stats != null ? stats : new long[5];
    }

    /**
     * The RectF is passed by reference and is not copied or normalized here.
     */
    public final void setSlotCropArea(long compositionId, long slotId, RectF crop) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotCropArea(nativeHandle, compositionId, slotId, crop);
    }

    /**
     * Single-slot counterpart of setSlotTransforms.
     */
    public final void setSlotTransform(long compositionId, long slotId, Transform transform) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotTransform(nativeHandle, compositionId, slotId, transform);
    }

    /**
     * The TimeRange object itself is handed to native code; its start and end are not checked
     * here.
     */
    public final void setSlotRange(long compositionId, long slotId, TimeRange range) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotRange(nativeHandle, compositionId, slotId, range);
    }

    public final void setSlotOpacity(long compositionId, long slotId, float opacity) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotOpacity(nativeHandle, compositionId, slotId, opacity);
    }

    /**
     * Per-slot volume is a separate call from setCompositionVolume and setVolume; this class does
     * not combine the values.
     */
    public final void setSlotVolume(long compositionId, long slotId, float volume) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotVolume(nativeHandle, compositionId, slotId, volume);
    }

    /**
     * Same keepPlaying flag as seekToStart, but limited to one slot.
     */
    public final void seekSlotToStart(long compositionId, long slotId, boolean keepPlaying) {
        if (nativeHandle == 0) return;
        Companion.nSeekSlotToStart(nativeHandle, compositionId, slotId, keepPlaying);
    }

    public final void setSlotLoop(long compositionId, long slotId, boolean loop) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotLoop(nativeHandle, compositionId, slotId, loop);
    }

    /**
     * rate is not checked here, so zero or negative values reach native code.
     */
    public final void setSlotRate(long compositionId, long slotId, float rate) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotRate(nativeHandle, compositionId, slotId, rate);
    }

    public final void setSlotMute(long compositionId, long slotId, boolean mute) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotMute(nativeHandle, compositionId, slotId, mute);
    }

    /**
     * The lookup bitmap is passed by reference, and this class keeps no copy of it. Later alpha
     * changes go through updateSlotLookupAlpha without resending the bitmap.
     */
    public final void setSlotLookup(long compositionId, long slotId, Bitmap lut, float alpha) {
        if (nativeHandle == 0) return;
        Companion.nSetSlotLookup(nativeHandle, compositionId, slotId, lut, alpha);
    }

    public final void updateSlotLookupAlpha(long compositionId, long slotId, float alpha) {
        if (nativeHandle == 0) return;
        Companion.nUpdateSlotLookupAlpha(nativeHandle, compositionId, slotId, alpha);
    }

    public final void removeSlotLookup(long compositionId, long slotId) {
        if (nativeHandle == 0) return;
        Companion.nRemoveSlotLookup(nativeHandle, compositionId, slotId);
    }

    /**
     * Single-slot form of applySlotEffects.
     */
    public final void applySlotEffect(long compositionId, long slotId, LayerEffect effect) {
        if (nativeHandle == 0) return;
        Companion.nApplySlotEffect(nativeHandle, compositionId, slotId, effect);
    }

    /**
     * One LayerEffect is sent for all ids in slotIds.
     */
    public final void applySlotEffects(long compositionId, long[] slotIds, LayerEffect effect) {
        if (nativeHandle == 0) return;
        Companion.nApplySlotEffects(nativeHandle, compositionId, slotIds, effect);
    }

    /**
     * As with removeCompositionEffect, the effect is named by its int kind.
     */
    public final void removeSlotEffect(long compositionId, long slotId, int effectKind) {
        if (nativeHandle == 0) return;
        Companion.nRemoveSlotEffect(nativeHandle, compositionId, slotId, effectKind);
    }

    /**
     * Returns true whenever the call was forwarded and false only for a released editor. It does
     * not report whether native code accepted filterName. The listener goes to native code with
     * the name, and no reference to it is kept in Java.
     */
    public final boolean setSlotGroupFilter(long compositionId, long slotId, String filterName,
                                            NativeGroupFilterListener listener) {
        if (nativeHandle == 0) return false;
        Companion.nSetSlotGroupFilter(nativeHandle, compositionId, slotId, filterName, listener);
        return true;
    }

    /**
     * operation is a raw int code, and value is sent as a float with no range check.
     */
    public final void updateSlotGroupFilter(long compositionId, long slotId, int operation, String key,
                                            float value) {
        if (nativeHandle == 0) return;
        Companion.nUpdateSlotGroupFilter(nativeHandle, compositionId, slotId, operation, key, value);
    }

    public final void removeSlotGroupFilter(long compositionId, long slotId) {
        if (nativeHandle == 0) return;
        Companion.nRemoveSlotGroupFilter(nativeHandle, compositionId, slotId);
    }

    /**
     * Released fallback is -1; otherwise the native int is returned undecoded.
     */
    public final int slotCodecType(long compositionId, long slotId) {
        if (nativeHandle == 0) return -1;
        return Companion.nGetSlotCodecType(nativeHandle, compositionId, slotId);
    }

    /**
     * As with setSlotGroupFilter, true only means the request was forwarded. No frame is returned
     * here; the listener is handed to native code, and atMs is sent unclamped.
     */
    public final boolean captureFrame(NativeFrameCaptureListener listener, long atMs) {
        if (nativeHandle == 0) return false;
        Companion.nCaptureFrame(nativeHandle, listener, atMs);
        return true;
    }

    /**
     * No count is kept in Java, so repeated loadDecoder or unloadDecoder calls are each forwarded.
     */
    public final void loadDecoder() {
        if (nativeHandle == 0) return;
        Companion.nLoadDecoder(nativeHandle);
    }

    public final void unloadDecoder() {
        if (nativeHandle == 0) return;
        Companion.nUnloadDecoder(nativeHandle);
    }

    /**
     * resumePlayCode is passed as a raw int. The play state read back through getPlayStatus, by
     * contrast, is decoded into EditorPlayState.
     */
    public final void suspend(long resumeAtMs, int resumePlayCode) {
        if (nativeHandle == 0) return;
        Companion.nSuspend(nativeHandle, resumeAtMs, resumePlayCode);
    }

    /**
     * Takes no arguments; the resume position and play code given to suspend are not stored on the
     * Java side.
     */
    public final void resumeFromSuspend() {
        if (nativeHandle == 0) return;
        Companion.nResumeFromSuspend(nativeHandle);
    }

    /**
     * These natives take the handle as an explicit argument instead of reading nativeHandle, so
     * they hold no per-object state. In this class they are called only through the Companion
     * forwarders.
     */
    private static final native long nCreate();
    private static final native void nDestroy(long handle);
    private static final native void nSetListener(long handle, NativeMediaEditorListener listener);
    /**
     * Declared with Object so that both Surface and SurfaceTexture fit one signature.
     */
    private static final native void nSetWindow(long handle, Object surfaceOrTexture, int width, int height);
    private static final native void nUpdateWindowSize(long handle, int width, int height);
    private static final native void nResizeRenderTargets(long handle, int width, int height);
    private static final native void nSetComposition(long handle, Composition composition);
    private static final native void nSetCompositions(long handle, List<Composition> compositions);
    private static final native void nReplaceComposition(long handle, Composition composition);
    private static final native void nReplaceCompositions(long handle, List<Composition> compositions);
    private static final native void nPrepare(long handle);
    private static final native void nStart(long handle);
    private static final native void nPause(long handle);
    private static final native void nResume(long handle);
    private static final native void nStop(long handle);
    private static final native void nSeek(long handle, long positionMs);
    private static final native void nSeekToStart(long handle, boolean keepPlaying);
    private static final native void nSetLoop(long handle, boolean enable);
    private static final native void nSetMute(long handle, boolean mute);
    private static final native void nSetVolume(long handle, float volume);
    private static final native void nSetBgm(long handle, String path, long startAtMs, long endAtMs, float volume, boolean loop);
    private static final native void nSetBgmVolume(long handle, float volume);
    private static final native void nRemoveBgm(long handle);
    private static final native int nGetPlayStatus(long handle);
    private static final native long nGetCurrentPosition(long handle);
    private static final native long nGetDuration(long handle);
    private static final native int nGetVideoWidth(long handle);
    private static final native int nGetVideoHeight(long handle);
    private static final native boolean nIsMute(long handle);
    private static final native long nBeginInteraction(long handle, int type, float canvasX, float canvasY, int clipToCanvas);
    private static final native void nEndInteraction(long handle, long interactionId);
    private static final native void nEndLastInteraction(long handle);
    private static final native void nAbandonInteractions(long handle);
    private static final native void nSetSlotTransforms(long handle, long compositionId, long[] slotIds, Transform transform);
    private static final native void nSetSlotLayoutFrames(long handle, long compositionId, long[] slotIds, float[] frames, boolean changeParentAspectRatio);
    private static final native void nSetSlotLayoutFrame(long handle, long compositionId, long slotId, RectF frame, boolean changeParentAspectRatio);
    private static final native void nReplaceSlotsAt(long handle, long compositionId, long[] slotIds, Slot[] replacements, int mode, int playback);
    private static final native void nReplaceSlotAt(long handle, long compositionId, long slotId, Slot replacement, int mode, int playback);
    private static final native void nInsertSlotAt(long handle, long compositionId, int index, Slot slot);
    private static final native void nRemoveSlotAt(long handle, long compositionId, long slotId);
    private static final native void nSwapSlotAt(long handle, long compositionId, long slotIdA, long slotIdB);
    private static final native void nSetCompositionTransform(long handle, long compositionId, Transform transform);
    private static final native void nSetCompositionOpacity(long handle, long compositionId, float opacity);
    private static final native void nSetCompositionMute(long handle, long compositionId, boolean mute);
    private static final native void nSetCompositionVolume(long handle, long compositionId, float volume);
    private static final native void nApplyCompositionEffect(long handle, long compositionId, LayerEffect effect);
    private static final native void nRemoveCompositionEffect(long handle, long compositionId, int effectKind);
    private static final native void nSetCanvasBackground(long handle, BackgroundSource background);
    private static final native void nSetAntiAliasing(long handle, boolean enable);
    private static final native void nSetDrawEditorOnly(long handle, boolean enable);
    private static final native void nSetImageLoadPolicy(long handle, int policy);
    private static final native void nSetPreviewQuality(long handle, float smoothScale, int shortSide, int longSide);
    private static final native String nGetNodeMetricsJson(long handle);
    /**
     * A null result is possible as far as Java is concerned; playbackStats replaces it.
     */
    private static final native long[] nGetPlaybackStats(long handle);
    private static final native void nSetSlotCropArea(long handle, long compositionId, long slotId, RectF crop);
    private static final native void nSetSlotTransform(long handle, long compositionId, long slotId, Transform transform);
    private static final native void nSetSlotRange(long handle, long compositionId, long slotId, TimeRange range);
    private static final native void nSetSlotOpacity(long handle, long compositionId, long slotId, float opacity);
    private static final native void nSetSlotVolume(long handle, long compositionId, long slotId, float volume);
    private static final native void nSeekSlotToStart(long handle, long compositionId, long slotId, boolean keepPlaying);
    private static final native void nSetSlotLoop(long handle, long compositionId, long slotId, boolean loop);
    private static final native void nSetSlotRate(long handle, long compositionId, long slotId, float rate);
    private static final native void nSetSlotMute(long handle, long compositionId, long slotId, boolean mute);

    private static final native void nSetSlotLookup(long handle, long compositionId, long slotId, Bitmap lut, float alpha);
    private static final native void nUpdateSlotLookupAlpha(long handle, long compositionId, long slotId, float alpha);
    private static final native void nRemoveSlotLookup(long handle, long compositionId, long slotId);
    private static final native void nApplySlotEffect(long handle, long compositionId, long slotId, LayerEffect effect);
    private static final native void nApplySlotEffects(long handle, long compositionId, long[] slotIds, LayerEffect effect);
    private static final native void nRemoveSlotEffect(long handle, long compositionId, long slotId, int effectKind);
    private static final native void nSetSlotGroupFilter(long handle, long compositionId, long slotId, String filterName, NativeGroupFilterListener listener);
    private static final native void nUpdateSlotGroupFilter(long handle, long compositionId, long slotId, int operation, String key, float value);
    private static final native void nRemoveSlotGroupFilter(long handle, long compositionId, long slotId);
    private static final native int nGetSlotCodecType(long handle, long compositionId, long slotId);
    private static final native void nCaptureFrame(long handle, NativeFrameCaptureListener listener, long atMs);
    private static final native void nLoadDecoder(long handle);
    private static final native void nUnloadDecoder(long handle);
    private static final native void nSuspend(long handle, long resumeAtMs, int resumePlayCode);
    private static final native void nResumeFromSuspend(long handle);

    /**
     * Holds one private forwarder per native function. Each forwarder passes its arguments through
     * unchanged and returns the native result. None of them checks the handle; the zero check is
     * done only in the outer instance methods, which call these afterwards.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * A 0 result leaves the new editor in the released state.
         */
        private final long nCreate() {
            return NativeMediaEditor.nCreate();
        }

        /**
         * Called only from release(), and only with a nonzero handle.
         */
        private final void nDestroy(long handle) {
            NativeMediaEditor.nDestroy(handle);
        }

        private final void nSetListener(long handle, NativeMediaEditorListener listener) {
            NativeMediaEditor.nSetListener(handle, listener);
        }

        /**
         * Shared by setWindowSurface and setWindow; the Object parameter carries either type.
         */
        private final void nSetWindow(long handle, Object surfaceOrTexture, int width, int height) {
            NativeMediaEditor.nSetWindow(handle, surfaceOrTexture, width, height);
        }

        private final void nUpdateWindowSize(long handle, int width, int height) {
            NativeMediaEditor.nUpdateWindowSize(handle, width, height);
        }

        private final void nResizeRenderTargets(long handle, int width, int height) {
            NativeMediaEditor.nResizeRenderTargets(handle, width, height);
        }

        private final void nSetComposition(long handle, Composition composition) {
            NativeMediaEditor.nSetComposition(handle, composition);
        }

        private final void nSetCompositions(long handle, List<Composition> compositions) {
            NativeMediaEditor.nSetCompositions(handle, compositions);
        }

        private final void nReplaceComposition(long handle, Composition composition) {
            NativeMediaEditor.nReplaceComposition(handle, composition);
        }

        private final void nReplaceCompositions(long handle, List<Composition> compositions) {
            NativeMediaEditor.nReplaceCompositions(handle, compositions);
        }

        private final void nPrepare(long handle) {
            NativeMediaEditor.nPrepare(handle);
        }

        private final void nStart(long handle) {
            NativeMediaEditor.nStart(handle);
        }

        private final void nPause(long handle) {
            NativeMediaEditor.nPause(handle);
        }

        private final void nResume(long handle) {
            NativeMediaEditor.nResume(handle);
        }

        private final void nStop(long handle) {
            NativeMediaEditor.nStop(handle);
        }

        private final void nSeek(long handle, long positionMs) {
            NativeMediaEditor.nSeek(handle, positionMs);
        }

        private final void nSeekToStart(long handle, boolean keepPlaying) {
            NativeMediaEditor.nSeekToStart(handle, keepPlaying);
        }

        private final void nSetLoop(long handle, boolean enable) {
            NativeMediaEditor.nSetLoop(handle, enable);
        }

        private final void nSetMute(long handle, boolean mute) {
            NativeMediaEditor.nSetMute(handle, mute);
        }

        private final void nSetVolume(long handle, float volume) {
            NativeMediaEditor.nSetVolume(handle, volume);
        }

        private final void nSetBgm(long handle, String path, long startAtMs, long endAtMs, float volume, boolean loop) {
            NativeMediaEditor.nSetBgm(handle, path, startAtMs, endAtMs, volume, loop);
        }

        private final void nSetBgmVolume(long handle, float volume) {
            NativeMediaEditor.nSetBgmVolume(handle, volume);
        }

        private final void nRemoveBgm(long handle) {
            NativeMediaEditor.nRemoveBgm(handle);
        }

        /**
         * Returns the raw status int, which getPlayStatus decodes. A released editor never reaches
         * this forwarder.
         */
        private final int nGetPlayStatus(long handle) {
            return NativeMediaEditor.nGetPlayStatus(handle);
        }

        private final long nGetCurrentPosition(long handle) {
            return NativeMediaEditor.nGetCurrentPosition(handle);
        }

        private final long nGetDuration(long handle) {
            return NativeMediaEditor.nGetDuration(handle);
        }

        private final int nGetVideoWidth(long handle) {
            return NativeMediaEditor.nGetVideoWidth(handle);
        }

        private final int nGetVideoHeight(long handle) {
            return NativeMediaEditor.nGetVideoHeight(handle);
        }

        private final boolean nIsMute(long handle) {
            return NativeMediaEditor.nIsMute(handle);
        }

        private final long nBeginInteraction(long handle, int type, float canvasX, float canvasY, int clipToCanvas) {
            return NativeMediaEditor.nBeginInteraction(handle, type, canvasX, canvasY, clipToCanvas);
        }

        private final void nEndInteraction(long handle, long interactionId) {
            NativeMediaEditor.nEndInteraction(handle, interactionId);
        }

        private final void nEndLastInteraction(long handle) {
            NativeMediaEditor.nEndLastInteraction(handle);
        }

        private final void nAbandonInteractions(long handle) {
            NativeMediaEditor.nAbandonInteractions(handle);
        }

        private final void nSetSlotTransforms(long handle, long compositionId, long[] slotIds, Transform transform) {
            NativeMediaEditor.nSetSlotTransforms(handle, compositionId, slotIds, transform);
        }

        private final void nSetSlotLayoutFrames(long handle, long compositionId, long[] slotIds, float[] frames, boolean changeParentAspectRatio) {
            NativeMediaEditor.nSetSlotLayoutFrames(handle, compositionId, slotIds, frames, changeParentAspectRatio);
        }

        private final void nSetSlotLayoutFrame(long handle, long compositionId, long slotId, RectF frame, boolean changeParentAspectRatio) {
            NativeMediaEditor.nSetSlotLayoutFrame(handle, compositionId, slotId, frame, changeParentAspectRatio);
        }

        /**
         * mode and playback arrive here already reduced to int codes by the outer method.
         */
        private final void nReplaceSlotsAt(long handle, long compositionId, long[] slotIds, Slot[] replacements, int mode, int playback) {
            NativeMediaEditor.nReplaceSlotsAt(handle, compositionId, slotIds, replacements, mode, playback);
        }

        private final void nReplaceSlotAt(long handle, long compositionId, long slotId, Slot replacement, int mode, int playback) {
            NativeMediaEditor.nReplaceSlotAt(handle, compositionId, slotId, replacement, mode, playback);
        }

        private final void nInsertSlotAt(long handle, long compositionId, int index, Slot slot) {
            NativeMediaEditor.nInsertSlotAt(handle, compositionId, index, slot);
        }

        private final void nRemoveSlotAt(long handle, long compositionId, long slotId) {
            NativeMediaEditor.nRemoveSlotAt(handle, compositionId, slotId);
        }

        private final void nSwapSlotAt(long handle, long compositionId, long slotIdA, long slotIdB) {
            NativeMediaEditor.nSwapSlotAt(handle, compositionId, slotIdA, slotIdB);
        }

        private final void nSetCompositionTransform(long handle, long compositionId, Transform transform) {
            NativeMediaEditor.nSetCompositionTransform(handle, compositionId, transform);
        }

        private final void nSetCompositionOpacity(long handle, long compositionId, float opacity) {
            NativeMediaEditor.nSetCompositionOpacity(handle, compositionId, opacity);
        }

        private final void nSetCompositionMute(long handle, long compositionId, boolean mute) {
            NativeMediaEditor.nSetCompositionMute(handle, compositionId, mute);
        }

        private final void nSetCompositionVolume(long handle, long compositionId, float volume) {
            NativeMediaEditor.nSetCompositionVolume(handle, compositionId, volume);
        }

        private final void nApplyCompositionEffect(long handle, long compositionId, LayerEffect effect) {
            NativeMediaEditor.nApplyCompositionEffect(handle, compositionId, effect);
        }

        private final void nRemoveCompositionEffect(long handle, long compositionId, int effectKind) {
            NativeMediaEditor.nRemoveCompositionEffect(handle, compositionId, effectKind);
        }

        private final void nSetCanvasBackground(long handle, BackgroundSource background) {
            NativeMediaEditor.nSetCanvasBackground(handle, background);
        }

        private final void nSetAntiAliasing(long handle, boolean enable) {
            NativeMediaEditor.nSetAntiAliasing(handle, enable);
        }

        private final void nSetDrawEditorOnly(long handle, boolean enable) {
            NativeMediaEditor.nSetDrawEditorOnly(handle, enable);
        }

        private final void nSetImageLoadPolicy(long handle, int policy) {
            NativeMediaEditor.nSetImageLoadPolicy(handle, policy);
        }

        private final void nSetPreviewQuality(long handle, float smoothScale, int shortSide, int longSide) {
            NativeMediaEditor.nSetPreviewQuality(handle, smoothScale, shortSide, longSide);
        }

        private final String nGetNodeMetricsJson(long handle) {
            return NativeMediaEditor.nGetNodeMetricsJson(handle);
        }

        /**
         * Its result may be null, and the outer playbackStats substitutes five zeros in that case.
         */
        private final long[] nGetPlaybackStats(long handle) {
            return NativeMediaEditor.nGetPlaybackStats(handle);
        }

        private final void nSetSlotCropArea(long handle, long compositionId, long slotId, RectF crop) {
            NativeMediaEditor.nSetSlotCropArea(handle, compositionId, slotId, crop);
        }

        private final void nSetSlotTransform(long handle, long compositionId, long slotId, Transform transform) {
            NativeMediaEditor.nSetSlotTransform(handle, compositionId, slotId, transform);
        }

        private final void nSetSlotRange(long handle, long compositionId, long slotId, TimeRange range) {
            NativeMediaEditor.nSetSlotRange(handle, compositionId, slotId, range);
        }

        private final void nSetSlotOpacity(long handle, long compositionId, long slotId, float opacity) {
            NativeMediaEditor.nSetSlotOpacity(handle, compositionId, slotId, opacity);
        }

        private final void nSetSlotVolume(long handle, long compositionId, long slotId, float volume) {
            NativeMediaEditor.nSetSlotVolume(handle, compositionId, slotId, volume);
        }

        private final void nSeekSlotToStart(long handle, long compositionId, long slotId, boolean keepPlaying) {
            NativeMediaEditor.nSeekSlotToStart(handle, compositionId, slotId, keepPlaying);
        }

        private final void nSetSlotLoop(long handle, long compositionId, long slotId, boolean loop) {
            NativeMediaEditor.nSetSlotLoop(handle, compositionId, slotId, loop);
        }

        private final void nSetSlotRate(long handle, long compositionId, long slotId, float rate) {
            NativeMediaEditor.nSetSlotRate(handle, compositionId, slotId, rate);
        }

        private final void nSetSlotMute(long handle, long compositionId, long slotId, boolean mute) {
            NativeMediaEditor.nSetSlotMute(handle, compositionId, slotId, mute);
        }

        private final void nSetSlotLookup(long handle, long compositionId, long slotId, Bitmap lut, float alpha) {
            NativeMediaEditor.nSetSlotLookup(handle, compositionId, slotId, lut, alpha);
        }

        private final void nUpdateSlotLookupAlpha(long handle, long compositionId, long slotId, float alpha) {
            NativeMediaEditor.nUpdateSlotLookupAlpha(handle, compositionId, slotId, alpha);
        }

        private final void nRemoveSlotLookup(long handle, long compositionId, long slotId) {
            NativeMediaEditor.nRemoveSlotLookup(handle, compositionId, slotId);
        }

        private final void nApplySlotEffect(long handle, long compositionId, long slotId, LayerEffect effect) {
            NativeMediaEditor.nApplySlotEffect(handle, compositionId, slotId, effect);
        }

        private final void nApplySlotEffects(long handle, long compositionId, long[] slotIds, LayerEffect effect) {
            NativeMediaEditor.nApplySlotEffects(handle, compositionId, slotIds, effect);
        }

        private final void nRemoveSlotEffect(long handle, long compositionId, long slotId, int effectKind) {
            NativeMediaEditor.nRemoveSlotEffect(handle, compositionId, slotId, effectKind);
        }

        /**
         * The listener goes to native code with the filter name and is not stored in Java.
         */
        private final void nSetSlotGroupFilter(long handle, long compositionId, long slotId, String filterName, NativeGroupFilterListener listener) {
            NativeMediaEditor.nSetSlotGroupFilter(handle, compositionId, slotId, filterName, listener);
        }

        private final void nUpdateSlotGroupFilter(long handle, long compositionId, long slotId, int operation, String key, float value) {
            NativeMediaEditor.nUpdateSlotGroupFilter(handle, compositionId, slotId, operation, key, value);
        }

        private final void nRemoveSlotGroupFilter(long handle, long compositionId, long slotId) {
            NativeMediaEditor.nRemoveSlotGroupFilter(handle, compositionId, slotId);
        }

        private final int nGetSlotCodecType(long handle, long compositionId, long slotId) {
            return NativeMediaEditor.nGetSlotCodecType(handle, compositionId, slotId);
        }

        /**
         * Any result for the capture comes through the listener, not through a return value.
         */
        private final void nCaptureFrame(long handle, NativeFrameCaptureListener listener, long atMs) {
            NativeMediaEditor.nCaptureFrame(handle, listener, atMs);
        }

        private final void nLoadDecoder(long handle) {
            NativeMediaEditor.nLoadDecoder(handle);
        }

        private final void nUnloadDecoder(long handle) {
            NativeMediaEditor.nUnloadDecoder(handle);
        }

        /**
         * resumeAtMs and resumePlayCode go to native code exactly as the outer suspend received
         * them.
         */
        private final void nSuspend(long handle, long resumeAtMs, int resumePlayCode) {
            NativeMediaEditor.nSuspend(handle, resumeAtMs, resumePlayCode);
        }

        private final void nResumeFromSuspend(long handle) {
            NativeMediaEditor.nResumeFromSuspend(handle);
        }
    }
}
