/*
 * Shows an editing session's rendered output on a TextureView, with an optional loading overlay
 * stacked above it. The texture listener records the surface and its size, hands them to the
 * session when one exists, and detaches the surface on destroy; surfaceAttached ensures each
 * detach path detaches only once. Most property setters store their value and also forward it to
 * the session if one is present. When the host context is a LifecycleOwner, pause and resume
 * unload and reload decoders and restore playback, and destroy releases the session; otherwise
 * release() has to be called by hand.
 */
package com.fx.yxvideoslidesdk.editor

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.fx.yxvideoslidesdk.media.BackgroundMusic
import com.fx.yxvideoslidesdk.model.BackgroundSource
import com.fx.yxvideoslidesdk.model.CodecBackend
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy

import unnamed.CompositionEditor
import unnamed.EditorDefaults
import unnamed.EditorHandle
import unnamed.EditorSessionListener
import unnamed.SessionHelper

class MediaPreviewView : FrameLayout, DefaultLifecycleObserver {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        val quality = EditorDefaults.previewQuality
    }

    var autoStart: Boolean = true
    var loop: Boolean = true
    var antiAliasing: Boolean = true
    var preferredCodec: CodecBackend = CodecBackend.MEDIACODEC

    var imageLoadPolicy: ImageLoadPolicy = EditorDefaults.imageLoadPolicy
        set(imageLoadPolicy) {
            field = imageLoadPolicy
            // With a live session the policy applies at once; with no session it is only stored.
            session?.setImageLoadPolicy(imageLoadPolicy)
        }

    private var loadingView: View? = null

    var loadingShown: Boolean = false

    init {
        val view: TextureView =
            TextureView(getContext())
                .apply {
                    // A non-opaque texture lets whatever is behind the view show through until
                    // frames are drawn.
                    isOpaque = false
                    surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        val owner = this@MediaPreviewView

                        override fun onSurfaceTextureAvailable(st: SurfaceTexture, w: Int, h: Int) {
                            // Surface and size are stored even when there is no session;
                            // surfaceAttached turns true only after an actual attach.
                            owner.surfaceTexture = st
                            owner.surfaceWidth = w
                            owner.surfaceHeight = h
                            val s = owner.session ?: return
                            s.session.attachSurface(st, w, h)
                            owner.surfaceAttached = true
                        }

                        override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, w: Int, h: Int) {
                            owner.surfaceWidth = w
                            owner.surfaceHeight = h
                            // Resizes are forwarded only while the surface is attached, since
                            // otherwise the session has no window to resize.
                            if (owner.surfaceAttached) {
                                owner.session?.session?.editorFor("updateWindowSize")?.updateWindowSize(w, h)
                            }
                        }

                        override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                            // Detaches by passing a null surface with the last known size;
                            // returning true lets TextureView release the SurfaceTexture itself.
                            if (owner.surfaceAttached) {
                                owner.session?.session?.attachSurface(null, owner.surfaceWidth, owner.surfaceHeight)
                                owner.surfaceAttached = false
                            }
                            owner.surfaceTexture = null
                            return true
                        }

                        override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
                    }
                }
        addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The overlay is added after the texture view so it draws on top, and it starts hidden.
        attachLoadingView(createLoadingView())
        // Registering as an observer ties the decoder and session handling in onPause, onResume
        // and onDestroy to the host's lifecycle.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        } else {
            Log.w(
                "MediaPreviewView",
                "host is not a LifecycleOwner; call release() manually or the engine will leak"
            )
        }
    }

    /**
     * Default overlay: a hidden, full-size frame with a centered ProgressBar.
     */
    fun createLoadingView(): FrameLayout {
        val loading = FrameLayout(context)
        loading.setVisibility(GONE)
        loading.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        loading.addView(ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return loading
    }

    private fun setLoadingVisibility(isVisible: Boolean) {
        val view = loadingView ?: return
        // Posting makes the visibility change run on the UI thread even when this is called from
        // another thread.
        view.post { view.visibility = if (isVisible) View.VISIBLE else View.GONE }
    }

    /**
     * Replaces any previous overlay; passing null just removes it. The new view is first taken out
     * of its former parent, because a View can have only one parent. Missing FrameLayout params
     * default to -1 by -1, which is MATCH_PARENT in both directions.
     */
    private fun attachLoadingView(view: View?) {
        val loading = this.loadingView
        if (loading != null) {
            this.removeView(loading)
        }

        this.loadingView = view
        if (view != null) {
            val viewParent = view.parent
            val parent = viewParent as? ViewGroup
            parent?.removeView(view)
            view.visibility = View.GONE
            val layoutParams = view.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                -1,
                -1
            )
            this.addView(view, layoutParams)
        }
    }

    private var session: CompositionEditor? = null
    /**
     * Decides whether releaseSession releases the session or only disconnects from it.
     */
    private var ownsSession: Boolean = false

    var listener: EditorSessionListener? = null
        set(value) {
            field = value
            session?.session?.listener = value
        }

    /**
     * Records that a background was assigned, including null, separately from the value itself.
     */
    var canvasBackgroundSet: Boolean = false
    var canvasBackground: BackgroundSource? = null
        set(value) {
            field = value
            canvasBackgroundSet = true
            session?.session?.editorForCall("setCanvasBackground", "EditorSession")?.setCanvasBackground(value)
        }

    var bgmSet: Boolean = false
    private var bgm: BackgroundMusic? = null

    /**
     * A null music clears the track through applyBgm's removeBgm branch.
     */
    fun setBgm(music: BackgroundMusic?) {
        bgm = music
        bgmSet = true
        session?.let { applyBgm(it, music) }
    }

    val player: SessionHelper?
        get() = session?.sessionHelper

    /**
     * When `false` playback is paused and the decoders are unloaded, while the
     * [CompositionEditor] session is kept. Switching back to `true` reloads the
     * decoders.
     */
    var isActive: Boolean = true
        set(value) {
            // Comparing old and new values makes decoders load or unload only on a real change;
            // for example, setting false twice unloads them once. Playback is paused before
            // unloading, and only if it is playing.
            val wasActive = field
            field = value
            val s = session ?: return
            if (value) {
                if (!wasActive) s.session.editorFor("loadDecoders")?.loadDecoder()
            } else {
                if (s.sessionHelper.currentState().isPlaying()) {
                    s.sessionHelper.pause()
                }
                if (wasActive) s.session.editorFor("unloadDecoders")?.unloadDecoder()
            }
        }

    private var surfaceAttached: Boolean = false
    private var surfaceTexture: SurfaceTexture? = null
    private var surfaceWidth: Int = 0
    private var surfaceHeight: Int = 0
    /**
     * Remembers across onPause and onResume whether playback should restart.
     */
    private var wasPlaying: Boolean = false

    override fun onPause(owner: LifecycleOwner) {
        // When inactive, the isActive setter has already paused playback and unloaded the
        // decoders.
        if (!isActive) return
        val s = session ?: return
        val helper = s.sessionHelper ?: return
        wasPlaying = helper.currentState().isPlaying()
        if (wasPlaying) helper.pause()
        s.session.editorFor("unloadDecoders")?.unloadDecoder()
    }

    override fun onResume(owner: LifecycleOwner) {
        // While inactive, the decoders stay unloaded and any stale wasPlaying is dropped.
        if (!isActive) {
            wasPlaying = false
            return
        }
        val s = session ?: return
        val helper = s.sessionHelper ?: return
        s.session.editorFor("loadDecoders")?.loadDecoder()
        // Playback resumes only if it was playing at pause time and the player still reports
        // paused.
        if (wasPlaying && helper.currentState().isPaused()) helper.resume()
        wasPlaying = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    /**
     * Leaving the window detaches the surface but keeps the session.
     */
    override fun onDetachedFromWindow() {
        session?.let {
            if (surfaceAttached) {
                it.session.attachSurface(null, width, height)
                surfaceAttached = false
            }
        }
        super.onDetachedFromWindow()
    }

    fun release() {
        // The observer is removed so a later onDestroy does not release the session a second time.
        releaseSession()
        val host = context as? LifecycleOwner
        host?.lifecycle?.removeObserver(this)
    }

    private fun releaseSession() {
        val s = session ?: return
        val inner = s.session
        if (surfaceAttached) {
            inner.attachSurface(null, width, height)
            surfaceAttached = false
        }
        // The callback and listener are cleared before any release, so the session can no longer
        // call back into this view.
        inner.callback = EditorHandle.NO_CALLBACK
        inner.listener = null
        // The session is released only if this view owns it; the reference is dropped either way.
        if (ownsSession) s.release()
        session = null
        ownsSession = false
    }

    fun setBgmVolume(volume: Float) {
        // The stored music gets the new volume, or stays null if none was set, and the volume is
        // also forwarded to the session.
        bgm = bgm?.copy(volume = volume)
        session?.session?.editorForCall("setBgmVolume", "EditorSession")?.setBgmVolume(volume)
    }

    fun setLoadingView(view: View?) {
        attachLoadingView(view)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        /**
         * Non-null music sets the track with its path, start, duration, volume and loop flag; null
         * removes it.
         */
        private fun applyBgm(session: CompositionEditor, music: BackgroundMusic?) {
            if (music != null) {
                session.session.editorForCall("setBgm", "EditorSession")
                    ?.setBgm(music.path, music.startMs, music.durationMs, music.volume, music.loop)
            } else {
                session.session.editorForCall("removeBgm", "EditorSession")?.removeBgm()
            }
        }
    }
}
