/*
 * A FrameLayout that fills itself with a MediaPreviewView and drives the player that surface
 * exposes. It can start playback from the beginning with looping, stop and rewind, and post a
 * periodic update task. Each player call is wrapped so that any Throwable is caught, and an absent
 * player is simply skipped, so player failures do not reach the caller. Every post of the update
 * task is preceded by a removeCallbacks, and detaching from the window removes it too.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.fx.yxvideoslidesdk.editor.MediaPreviewView;
import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.model.EditorPlayState;

import java.util.List;

public final class VideoPreviewView extends FrameLayout {
    public final String logTag = StringDecoder.decode("", "");
    
    public final MediaPreviewView surface;
    /**
     * Looping is fixed on; startPlayback passes this value to setLooping.
     */
    public final boolean autoLoop = true;
    
    public PreviewCallback listener;

    public boolean ready = true;

    public List pendingCallbacks;
    
   
    public EditorPlayState playState = EditorPlayState.IDLE;

    public boolean isPlayRequested;
    
    public long lastPositionMillis;
    
    public Bitmap lastFrame;
    
    public Integer pendingPosition;
    
    public int bindPosition;
    
    public long boundTimestamp;

    public final TaskRunnable updateRunnable;
    
    public static final int INITIAL_POSITION = 0;

    public VideoPreviewView(Context context) {
        super(context, null);

        StringDecoder.decode("", "");
        context.getClass();
        this.surface = new MediaPreviewView(context);

  
        // The task is built with 20 and this view. It is the object that startPlayback posts and
        // that stopAndReset and onDetachedFromWindow remove.
        this.updateRunnable = new TaskRunnable(20, this);

        // Fill the frame with the preview surface
        addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // -1 means not bound yet
        this.bindPosition = -1;
        this.boundTimestamp = -1L;
    }

    // --- Synchronization / State Helpers ---

    public final void updatePosition(Long positionMs) {
        // The player position is read only when the argument is null; a given value skips that
        // read.
        if (positionMs == null) {
            // Get current position from player, default 0 on error; the value is not used
            long currentPos;
            try {
                Object current = surface.getPlayer();
                long pos = 0L;
                if (current != null) {
                    // The player is cast to SessionHelper to reach its engine's native editor,
                    // which may be null. A null editor leaves the position at 0.
                    NativeMediaEditor editor = ((SessionHelper) current).engine.editor;
                    if (editor != null) {
                        pos = editor.getCurrentPosition();
                    }

                } else  {
                    pos = 0L;
                }
                currentPos = pos;
            } catch (Throwable t) {
                currentPos = 0L;
            }
        }

        // Get player duration, default 0 on error; the value is not used
        long finalDur;
        try {
            long duration = 0L;
            
            Object p2 = surface.getPlayer();
            if (p2 != null) {
                NativeMediaEditor editor = ((SessionHelper) p2).engine.editor;
                if (editor != null) {
                    long dur = editor.getDuration();
                    // A negative duration from the editor is ignored, and the result stays 0.
                    if (dur >= 0L) {
                        duration = dur;
                    }

                } else  {
                    duration = 0L;
                }
            }

            finalDur = duration;
        } catch (Throwable t) {
            finalDur = 0L;
        }
    }

    /**
     * Seeks to 0 when a player exists, then refreshes with position 0. Any failure is swallowed so
     * that callers such as startPlayback carry on.
     */
    public final void resetPlayer() {
        try {
            SessionHelper current = surface.getPlayer();
            if (current != null) {
                // Seek to start
                current.seekTo(0L);
            }
            updatePosition(0L);
        } catch (Throwable t) {
        }
    }

    /**
     * The update task is dequeued first, so it is not run while the player is being rewound and
     * stopped. The rewind happens before stop.
     */
    public final void stopAndReset() {
        try {
            removeCallbacks(updateRunnable);
            resetPlayer();
            Object current = surface.getPlayer();
            if (current != null) {

                ((SessionHelper) current).stop();
            }

        } catch (Throwable t) {
        }
    }

    /**
     * Rewinds, turns looping on, starts the player and reposts the update task. If any of these
     * steps throws, the player is reset and the task is still reposted, so the update loop is
     * queued whether or not start succeeded.
     */
    public final void startPlayback() {
        boolean success;
        try {
            resetPlayer();
            Object current = surface.getPlayer();
            if (current != null) {
                ((SessionHelper) current).setLooping(this.autoLoop);
            }
            Object player = surface.getPlayer();
            if (player != null) {
                ((SessionHelper) player).start();
            }
            removeCallbacks(updateRunnable);
            post(updateRunnable);

            success = true;
        } catch (Throwable error) {
            success = false;
        }

        // Fallback if failed
        if (!success) {
            try {
                Object current = surface.getPlayer();
                if (current != null) {
                    ((SessionHelper) current).reset();
                }

            } catch (Throwable t) {
            }
            removeCallbacks(updateRunnable);
            post(updateRunnable);
        }
    }
    
    // --- Public / Internal Getters ---
    
    public final int getBindPosition() { return this.bindPosition; }

    public final MediaPreviewView getSurface() { return this.surface; }

    // --- View Overrides ---

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dequeues the update task so it does not run against a view that is no longer attached.
        removeCallbacks(updateRunnable);


    }


    /**
     * The call only runs updatePosition(null), which reads the current position and the duration
     * from the player.
     */
    public final void setPlaybackListener(PlayerListener listener) {
        updatePosition(null);
    }
}
