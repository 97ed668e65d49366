package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.fx.yxvideoslidesdk.editor.MediaPreviewView;
import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.model.EditorPlayState;

import java.util.List;

public final class VideoPreviewView extends FrameLayout {
    public final String logTag = TextUtil.join("", "");
    
    public final MediaPreviewView surface;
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

        TextUtil.join("", "");
        context.getClass();
        this.surface = new MediaPreviewView(context);

  
        this.updateRunnable = new TaskRunnable(20, this);

        // Fill the frame with the preview surface
        addView(surface, new FrameLayout.LayoutParams(-1, -1));

        // -1 means not bound yet
        this.bindPosition = -1;
        this.boundTimestamp = -1L;
    }

    // --- Synchronization / State Helpers ---

    public final void updatePosition(Long positionMs) {
        if (positionMs == null) {
            // Get current position from player, default 0 on error; the value is not used
            long currentPos;
            try {
                Object current = surface.getPlayer();
                long pos = 0L;
                if (current != null) {
                    NativeMediaEditor editor = ((EditorPlayer) current).engine.editor;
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
                NativeMediaEditor editor = ((EditorPlayer) p2).engine.editor;
                if (editor != null) {
                    long dur = editor.getDuration();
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

    public final void resetPlayer() {
        try {
            PreviewPlayer current = surface.getPlayer();
            if (current != null) {
                // Seek to start
                PlayerControls.seekTo(current, 0L);
            }
            updatePosition(0L);
        } catch (Throwable t) {
        }
    }

    public final void stopAndReset() {
        try {
            removeCallbacks(updateRunnable);
            resetPlayer();
            Object current = surface.getPlayer();
            if (current != null) {

                ((EditorPlayer) current).stop();
            }

        } catch (Throwable t) {
        }
    }

    public final void startPlayback() {
        boolean success;
        try {
            resetPlayer();
            Object current = surface.getPlayer();
            if (current != null) {
                ((EditorPlayer) current).setLooping(this.autoLoop);
            }
            Object player = surface.getPlayer();
            if (player != null) {
                ((EditorPlayer) player).start();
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
                    ((EditorPlayer) current).reset();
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

        removeCallbacks(updateRunnable);


    }


    public final void setPlaybackListener(PlaybackListener listener) {
        updatePosition(null);
    }
}
