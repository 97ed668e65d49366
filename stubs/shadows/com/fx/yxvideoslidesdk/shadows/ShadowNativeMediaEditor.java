/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.jni.NativeMediaEditor,
 * standing in for the preview editor natives of libYXVideoEngine, which cannot load on a JVM.
 *
 * Per handle it keeps the compositions and applies the slot and composition edits to them, the
 * window size, and a play clock. nPrepare reports PREPARED (PREPARED_STATIC without video), then
 * the first frame, through the listener on the main looper; start/pause/resume/stop/seek/suspend
 * move the state and the clock; nCaptureFrame renders the compositions at the window size and
 * hands back RGBA rows bottom-up, as the engine reads them from GL.
 */
package com.fx.yxvideoslidesdk.shadows;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.fx.yxvideoslidesdk.jni.NativeFrameCaptureListener;
import com.fx.yxvideoslidesdk.jni.NativeGroupFilterListener;
import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.jni.NativeMediaEditorListener;
import com.fx.yxvideoslidesdk.media.TimeRange;
import com.fx.yxvideoslidesdk.model.BackgroundSource;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.EditorPlayState;
import com.fx.yxvideoslidesdk.model.FilterParameter;
import com.fx.yxvideoslidesdk.model.GroupFilterParam;
import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.Slot;
import com.fx.yxvideoslidesdk.model.SlotSource;
import com.fx.yxvideoslidesdk.model.Transform;
import com.fx.yxvideoslidesdk.model.VideoClip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

@Implements(value = NativeMediaEditor.class, isInAndroidSdk = false)
public class ShadowNativeMediaEditor {
    static final class Session {
        NativeMediaEditorListener listener;
        final LinkedHashMap<Long, Composition> compositions = new LinkedHashMap<>();
        BackgroundSource canvasBackground;
        Object window;
        int windowWidth;
        int windowHeight;
        int renderWidth;
        int renderHeight;
        EditorPlayState state = EditorPlayState.IDLE;
        EditorPlayState beforeSuspend = EditorPlayState.IDLE;
        /** Position when the clock last stopped or was set. */
        long positionMs;
        /** Uptime when playback last started; the position advances from it while playing. */
        long startedAt;
        boolean loop;
        boolean mute;
        float volume = 1f;
        boolean decoderLoaded = true;

        long position() {
            long pos = positionMs;
            if (state.isPlaying()) pos += SystemClock.uptimeMillis() - startedAt;
            long duration = duration();
            if (duration <= 0) return 0;
            return loop ? pos % duration : Math.min(pos, duration);
        }

        long duration() {
            try {
                return new FrameRenderer().durationMs(new ArrayList<>(compositions.values()));
            } catch (FrameRenderer.InputException e) {
                return 0;
            }
        }

        void edit(long compositionId, Function1<Composition, Composition> edit) {
            Composition c = compositions.get(compositionId);
            if (c != null) compositions.put(compositionId, edit.invoke(c));
        }

        void editSlot(long compositionId, long slotId, Function1<Slot, Slot> edit) {
            edit(compositionId, c -> CompositionKt.editSlot(c, slotId, edit::invoke));
        }
    }

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final AtomicLong NEXT_INTERACTION = new AtomicLong(1);
    private static final Map<Long, Session> SESSIONS = new ConcurrentHashMap<>();

    private static Session session(long handle) {
        Session s = SESSIONS.get(handle);
        if (s == null) throw new IllegalStateException("stand-in editor: unknown handle " + handle);
        return s;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void moveTo(Session s, EditorPlayState state) {
        s.state = state;
        NativeMediaEditorListener l = s.listener;
        if (l != null) post(() -> l.onPlayStatusChanged(state));
    }

    // ---- lifecycle and window

    @Implementation
    protected static long nCreate() {
        long handle = NEXT.getAndIncrement();
        SESSIONS.put(handle, new Session());
        return handle;
    }

    @Implementation
    protected static void nDestroy(long handle) {
        Session s = SESSIONS.remove(handle);
        if (s != null) s.state = EditorPlayState.DESTROYED;
    }

    @Implementation
    protected static void nSetListener(long handle, NativeMediaEditorListener listener) {
        session(handle).listener = listener;
    }

    @Implementation
    protected static void nSetWindow(long handle, Object surfaceOrTexture, int width, int height) {
        Session s = session(handle);
        s.window = surfaceOrTexture;
        s.windowWidth = surfaceOrTexture != null ? width : 0;
        s.windowHeight = surfaceOrTexture != null ? height : 0;
    }

    @Implementation
    protected static void nUpdateWindowSize(long handle, int width, int height) {
        Session s = session(handle);
        s.windowWidth = width;
        s.windowHeight = height;
    }

    @Implementation
    protected static void nResizeRenderTargets(long handle, int width, int height) {
        Session s = session(handle);
        s.renderWidth = width;
        s.renderHeight = height;
    }

    // ---- compositions

    @Implementation
    protected static void nSetComposition(long handle, Composition composition) {
        Session s = session(handle);
        s.compositions.clear();
        s.compositions.put(composition.id, composition);
    }

    @Implementation
    protected static void nSetCompositions(long handle, List<Composition> compositions) {
        Session s = session(handle);
        s.compositions.clear();
        for (Composition c : compositions) s.compositions.put(c.id, c);
    }

    @Implementation
    protected static void nReplaceComposition(long handle, Composition composition) {
        nSetComposition(handle, composition);
    }

    @Implementation
    protected static void nReplaceCompositions(long handle, List<Composition> compositions) {
        nSetCompositions(handle, compositions);
    }

    // ---- playback

    @Implementation
    protected static void nPrepare(long handle) {
        Session s = session(handle);
        boolean video = new FrameRenderer().hasVideo(new ArrayList<>(s.compositions.values()));
        s.positionMs = 0;
        moveTo(s, video ? EditorPlayState.PREPARED : EditorPlayState.PREPARED_STATIC);
        NativeMediaEditorListener l = s.listener;
        if (l != null) post(l::onFirstFrameRendered);
    }

    @Implementation
    protected static void nStart(long handle) {
        Session s = session(handle);
        if (s.state.isPlaying()) return;
        if (s.state.isStopped()) s.positionMs = 0;
        s.startedAt = SystemClock.uptimeMillis();
        moveTo(s, EditorPlayState.PLAYING);
    }

    @Implementation
    protected static void nPause(long handle) {
        Session s = session(handle);
        if (!s.state.isPlaying()) return;
        s.positionMs = s.position();
        moveTo(s, EditorPlayState.PAUSED);
    }

    @Implementation
    protected static void nResume(long handle) {
        Session s = session(handle);
        if (!s.state.isPaused()) return;
        s.startedAt = SystemClock.uptimeMillis();
        moveTo(s, EditorPlayState.PLAYING);
    }

    @Implementation
    protected static void nStop(long handle) {
        Session s = session(handle);
        s.positionMs = 0;
        moveTo(s, EditorPlayState.STOPPED);
    }

    @Implementation
    protected static void nSeek(long handle, long positionMs) {
        Session s = session(handle);
        s.positionMs = Math.max(0, Math.min(positionMs, s.duration()));
        s.startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    protected static void nSeekToStart(long handle, boolean keepPlaying) {
        Session s = session(handle);
        s.positionMs = 0;
        s.startedAt = SystemClock.uptimeMillis();
        if (!keepPlaying && s.state.isPlaying()) moveTo(s, EditorPlayState.PAUSED);
    }

    @Implementation
    protected static void nSetLoop(long handle, boolean enable) {
        Session s = session(handle);
        s.positionMs = s.position();
        s.startedAt = SystemClock.uptimeMillis();
        s.loop = enable;
    }

    @Implementation
    protected static void nSetMute(long handle, boolean mute) {
        session(handle).mute = mute;
    }

    @Implementation
    protected static void nSetVolume(long handle, float volume) {
        session(handle).volume = volume;
    }

    @Implementation
    protected static void nSetBgm(long handle, String path, long startAtMs, long endAtMs, float volume, boolean loop) {
    }

    @Implementation
    protected static void nSetBgmVolume(long handle, float volume) {
    }

    @Implementation
    protected static void nRemoveBgm(long handle) {
    }

    @Implementation
    protected static int nGetPlayStatus(long handle) {
        return session(handle).state.getCode();
    }

    @Implementation
    protected static long nGetCurrentPosition(long handle) {
        return session(handle).position();
    }

    @Implementation
    protected static long nGetDuration(long handle) {
        return session(handle).duration();
    }

    @Implementation
    protected static int nGetVideoWidth(long handle) {
        Session s = session(handle);
        return s.renderWidth > 0 ? s.renderWidth : s.windowWidth;
    }

    @Implementation
    protected static int nGetVideoHeight(long handle) {
        Session s = session(handle);
        return s.renderHeight > 0 ? s.renderHeight : s.windowHeight;
    }

    @Implementation
    protected static boolean nIsMute(long handle) {
        return session(handle).mute;
    }

    @Implementation
    protected static void nSuspend(long handle, long resumeAtMs, int resumePlayCode) {
        Session s = session(handle);
        if (s.state.isSuspended()) return;
        long pos = s.position();
        s.positionMs = resumeAtMs >= 0 ? resumeAtMs : pos;
        if (resumePlayCode == 0) s.beforeSuspend = EditorPlayState.PAUSED;
        else if (resumePlayCode == 1) s.beforeSuspend = EditorPlayState.PLAYING;
        else s.beforeSuspend = s.state;
        moveTo(s, EditorPlayState.SUSPENDED);
    }

    @Implementation
    protected static void nResumeFromSuspend(long handle) {
        Session s = session(handle);
        if (!s.state.isSuspended()) return;
        s.startedAt = SystemClock.uptimeMillis();
        moveTo(s, s.beforeSuspend);
    }

    @Implementation
    protected static void nLoadDecoder(long handle) {
        session(handle).decoderLoaded = true;
    }

    @Implementation
    protected static void nUnloadDecoder(long handle) {
        session(handle).decoderLoaded = false;
    }

    // ---- interactions (the gesture state lives in the engine; nothing to keep here)

    @Implementation
    protected static long nBeginInteraction(long handle, int type, float canvasX, float canvasY, int clipToCanvas) {
        session(handle);
        return NEXT_INTERACTION.getAndIncrement();
    }

    @Implementation
    protected static void nEndInteraction(long handle, long interactionId) {
    }

    @Implementation
    protected static void nEndLastInteraction(long handle) {
    }

    @Implementation
    protected static void nAbandonInteractions(long handle) {
    }

    // ---- slot structure and geometry

    @Implementation
    protected static void nSetSlotTransforms(long handle, long compositionId, long[] slotIds, Transform transform) {
        for (long id : slotIds) nSetSlotTransform(handle, compositionId, id, transform);
    }

    @Implementation
    protected static void nSetSlotLayoutFrames(long handle, long compositionId, long[] slotIds, float[] frames,
                                               boolean changeParentAspectRatio) {
        for (int i = 0; i < slotIds.length && i * 4 + 3 < frames.length; i++) {
            RectF frame = new RectF(frames[i * 4], frames[i * 4 + 1], frames[i * 4 + 2], frames[i * 4 + 3]);
            session(handle).editSlot(compositionId, slotIds[i], slot -> CompositionKt.withLayoutFrame(slot, frame));
        }
    }

    @Implementation
    protected static void nSetSlotLayoutFrame(long handle, long compositionId, long slotId, RectF frame,
                                              boolean changeParentAspectRatio) {
        session(handle).editSlot(compositionId, slotId, slot -> CompositionKt.withLayoutFrame(slot, frame));
    }

    @Implementation
    protected static void nReplaceSlotsAt(long handle, long compositionId, long[] slotIds, Slot[] replacements,
                                          int mode, int playback) {
        for (int i = 0; i < slotIds.length && i < replacements.length; i++) {
            long slotId = slotIds[i];
            Slot replacement = replacements[i];
            session(handle).edit(compositionId, c -> CompositionKt.replaceSlot(c, slotId, replacement));
        }
    }

    @Implementation
    protected static void nReplaceSlotAt(long handle, long compositionId, long slotId, Slot replacement, int mode,
                                         int playback) {
        session(handle).edit(compositionId, c -> CompositionKt.replaceSlot(c, slotId, replacement));
    }

    @Implementation
    protected static void nInsertSlotAt(long handle, long compositionId, int index, Slot slot) {
        session(handle).edit(compositionId, c -> CompositionKt.insertSlot(c, Math.max(0, Math.min(index, c.slots.size())), slot));
    }

    @Implementation
    protected static void nRemoveSlotAt(long handle, long compositionId, long slotId) {
        session(handle).edit(compositionId, c -> CompositionKt.removeSlot(c, slotId));
    }

    @Implementation
    protected static void nSwapSlotAt(long handle, long compositionId, long slotIdA, long slotIdB) {
        session(handle).edit(compositionId, c -> CompositionKt.swapSlots(c, slotIdA, slotIdB));
    }

    // ---- composition properties and effects

    @Implementation
    protected static void nSetCompositionTransform(long handle, long compositionId, Transform transform) {
        session(handle).edit(compositionId, c -> CompositionKt.withTransform(c, transform));
    }

    @Implementation
    protected static void nSetCompositionOpacity(long handle, long compositionId, float opacity) {
        session(handle).edit(compositionId, c -> CompositionKt.withOpacity(c, opacity));
    }

    @Implementation
    protected static void nSetCompositionMute(long handle, long compositionId, boolean mute) {
        session(handle).edit(compositionId, c -> CompositionKt.withMute(c, mute));
    }

    @Implementation
    protected static void nSetCompositionVolume(long handle, long compositionId, float volume) {
        session(handle).edit(compositionId, c -> CompositionKt.withVolume(c, volume));
    }

    @Implementation
    protected static void nApplyCompositionEffect(long handle, long compositionId, LayerEffect effect) {
        session(handle).edit(compositionId, c -> CompositionKt.editEffects(c, list -> withEffect(list, effect)));
    }

    @Implementation
    protected static void nRemoveCompositionEffect(long handle, long compositionId, int effectKind) {
        session(handle).edit(compositionId, c -> CompositionKt.editEffects(c, list -> withoutKind(list, effectKind)));
    }

    @Implementation
    protected static void nSetCanvasBackground(long handle, BackgroundSource background) {
        session(handle).canvasBackground = background;
    }

    // ---- render settings (the stand-in renders on demand only)

    @Implementation
    protected static void nSetAntiAliasing(long handle, boolean enable) {
    }

    @Implementation
    protected static void nSetDrawEditorOnly(long handle, boolean enable) {
    }

    @Implementation
    protected static void nSetImageLoadPolicy(long handle, int policy) {
    }

    @Implementation
    protected static void nSetPreviewQuality(long handle, float smoothScale, int shortSide, int longSide) {
    }

    @Implementation
    protected static String nGetNodeMetricsJson(long handle) {
        return "{\"compositions\":" + session(handle).compositions.size() + "}";
    }

    @Implementation
    protected static long[] nGetPlaybackStats(long handle) {
        return new long[5];
    }

    // ---- slot properties

    @Implementation
    protected static void nSetSlotCropArea(long handle, long compositionId, long slotId, RectF crop) {
        session(handle).editSlot(compositionId, slotId, slot -> CompositionKt.withCrop(slot, crop));
    }

    @Implementation
    protected static void nSetSlotTransform(long handle, long compositionId, long slotId, Transform transform) {
        session(handle).editSlot(compositionId, slotId, slot -> slot.copy(slot.source, slot.layoutFrame, transform,
                slot.crop, slot.effects, slot.loop, slot.opacity, slot.editorOnly, slot.id));
    }

    @Implementation
    protected static void nSetSlotRange(long handle, long compositionId, long slotId, TimeRange range) {
        session(handle).editSlot(compositionId, slotId, slot -> {
            if (!(slot.source instanceof SlotSource.Video)) return slot;
            SlotSource.Video video = (SlotSource.Video) slot.source;
            VideoClip clip = video.clip.copy(video.clip.getSource(), range, video.clip.getPreferredCodec());
            return slot.copy(video.copy(clip, video.mute, video.volume), slot.layoutFrame, slot.transform, slot.crop,
                    slot.effects, slot.loop, slot.opacity, slot.editorOnly, slot.id);
        });
    }

    @Implementation
    protected static void nSetSlotOpacity(long handle, long compositionId, long slotId, float opacity) {
        session(handle).editSlot(compositionId, slotId, slot -> slot.copy(slot.source, slot.layoutFrame,
                slot.transform, slot.crop, slot.effects, slot.loop, opacity, slot.editorOnly, slot.id));
    }

    @Implementation
    protected static void nSetSlotVolume(long handle, long compositionId, long slotId, float volume) {
        session(handle).editSlot(compositionId, slotId, slot -> {
            if (!(slot.source instanceof SlotSource.Video)) return slot;
            SlotSource.Video video = (SlotSource.Video) slot.source;
            return slot.copy(video.copy(video.clip, video.mute, volume), slot.layoutFrame, slot.transform, slot.crop,
                    slot.effects, slot.loop, slot.opacity, slot.editorOnly, slot.id);
        });
    }

    @Implementation
    protected static void nSeekSlotToStart(long handle, long compositionId, long slotId, boolean keepPlaying) {
    }

    @Implementation
    protected static void nSetSlotLoop(long handle, long compositionId, long slotId, boolean loop) {
        session(handle).editSlot(compositionId, slotId, slot -> CompositionKt.withLoop(slot, loop));
    }

    @Implementation
    protected static void nSetSlotRate(long handle, long compositionId, long slotId, float rate) {
    }

    @Implementation
    protected static void nSetSlotMute(long handle, long compositionId, long slotId, boolean mute) {
        session(handle).editSlot(compositionId, slotId, slot -> CompositionKt.withMute(slot, mute));
    }

    // ---- slot effects

    @Implementation
    protected static void nSetSlotLookup(long handle, long compositionId, long slotId, Bitmap lut, float alpha) {
        LayerEffect lookup = new LayerEffect.Lookup(lut, alpha);
        session(handle).editSlot(compositionId, slotId, slot -> withEffects(slot, withEffect(slot.effects, lookup)));
    }

    @Implementation
    protected static void nUpdateSlotLookupAlpha(long handle, long compositionId, long slotId, float alpha) {
        session(handle).editSlot(compositionId, slotId, slot -> {
            LayerEffect.Lookup lookup = slot.lookup();
            return lookup == null ? slot : withEffects(slot, withEffect(slot.effects, new LayerEffect.Lookup(lookup.bitmap, alpha)));
        });
    }

    @Implementation
    protected static void nRemoveSlotLookup(long handle, long compositionId, long slotId) {
        session(handle).editSlot(compositionId, slotId, slot -> withEffects(slot, withoutKind(slot.effects, LayerEffect.KIND_LOOKUP)));
    }

    @Implementation
    protected static void nApplySlotEffect(long handle, long compositionId, long slotId, LayerEffect effect) {
        session(handle).editSlot(compositionId, slotId, slot -> withEffects(slot, withEffect(slot.effects, effect)));
    }

    @Implementation
    protected static void nApplySlotEffects(long handle, long compositionId, long[] slotIds, LayerEffect effect) {
        for (long id : slotIds) nApplySlotEffect(handle, compositionId, id, effect);
    }

    @Implementation
    protected static void nRemoveSlotEffect(long handle, long compositionId, long slotId, int effectKind) {
        session(handle).editSlot(compositionId, slotId, slot -> withEffects(slot, withoutKind(slot.effects, effectKind)));
    }

    /**
     * Reports the parameters of the group filter now on the slot (none when it has no filter yet),
     * each at its current value.
     */
    @Implementation
    protected static void nSetSlotGroupFilter(long handle, long compositionId, long slotId, String filterName,
                                              NativeGroupFilterListener listener) {
        Session s = session(handle);
        Composition c = s.compositions.get(compositionId);
        Slot slot = null;
        if (c != null) {
            for (Slot candidate : c.slots) if (candidate.id == slotId) slot = candidate;
        }
        if (slot == null) {
            if (listener != null) post(() -> listener.onGroupFilterFailed(-1, "no slot " + slotId));
            return;
        }
        List<GroupFilterParam> current = new ArrayList<>();
        for (LayerEffect e : slot.effects) {
            if (e instanceof LayerEffect.GroupFilter) {
                current.addAll(((LayerEffect.GroupFilter) e).params);
                break;
            }
        }
        List<FilterParameter> params = new ArrayList<>();
        for (GroupFilterParam p : current) params.add(new FilterParameter(p.order, p.key, p.value, 0.0, 1.0));
        LayerEffect filter = new LayerEffect.GroupFilter(filterName, current);
        s.editSlot(compositionId, slotId, sl -> withEffects(sl, withEffect(sl.effects, filter)));
        if (listener != null) post(() -> listener.onGroupFilterParams(params));
    }

    @Implementation
    protected static void nUpdateSlotGroupFilter(long handle, long compositionId, long slotId, int operation, String key,
                                                 float value) {
        session(handle).editSlot(compositionId, slotId, slot -> CompositionKt.withGroupFilterValue(slot, operation, key, value));
    }

    @Implementation
    protected static void nRemoveSlotGroupFilter(long handle, long compositionId, long slotId) {
        session(handle).editSlot(compositionId, slotId, slot -> withEffects(slot, withoutKind(slot.effects, LayerEffect.KIND_GROUP_FILTER)));
    }

    @Implementation
    protected static int nGetSlotCodecType(long handle, long compositionId, long slotId) {
        Composition c = session(handle).compositions.get(compositionId);
        if (c == null) return -1;
        for (Slot slot : c.slots) {
            if (slot.id == slotId && slot.source instanceof SlotSource.Video) {
                VideoClip clip = ((SlotSource.Video) slot.source).clip;
                return clip.getPreferredCodec() != null ? clip.getPreferredCodec().getCode() : 0;
            }
        }
        return -1;
    }

    /**
     * Renders the compositions at the window (or render-target) size at {@code atMs}, or at the
     * current position for a negative time.
     */
    @Implementation
    protected static void nCaptureFrame(long handle, NativeFrameCaptureListener listener, long atMs) {
        Session s = session(handle);
        int w = s.renderWidth > 0 ? s.renderWidth : s.windowWidth;
        int h = s.renderHeight > 0 ? s.renderHeight : s.windowHeight;
        if (w <= 0 || h <= 0) {
            post(() -> listener.onFrameCaptureFailed(-1, "no render surface"));
            return;
        }
        long time = atMs >= 0 ? atMs : s.position();
        try {
            BufferedImage frame = new FrameRenderer().render(w, h, s.canvasBackground,
                    new ArrayList<>(s.compositions.values()), time);
            byte[] rgba = FrameRenderer.toGlRgba(frame);
            post(() -> listener.onFramePixels(rgba, w, h));
        } catch (FrameRenderer.InputException e) {
            post(() -> listener.onFrameCaptureFailed(e.code, e.getMessage()));
        }
    }

    @Resetter
    public static void reset() {
        SESSIONS.clear();
    }

    // ---- helpers

    private static List<LayerEffect> withEffect(List<? extends LayerEffect> effects, LayerEffect effect) {
        List<LayerEffect> out = withoutKind(effects, effect.getKind());
        out.add(effect);
        return out;
    }

    private static List<LayerEffect> withoutKind(List<? extends LayerEffect> effects, int kind) {
        List<LayerEffect> out = new ArrayList<>();
        for (LayerEffect e : effects) if (e.getKind() != kind) out.add(e);
        return out;
    }

    private static Slot withEffects(Slot slot, List<LayerEffect> effects) {
        return slot.copy(slot.source, slot.layoutFrame, slot.transform, slot.crop, effects, slot.loop, slot.opacity,
                slot.editorOnly, slot.id);
    }
}
