package unnamed;

import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.model.EditorPlayState;

/**
 * Playback driver of an editor session (play, pause, seek, loop, mute) over its native editor.
 */
public final class SessionHelper {
    public final EditorHandle engine;

    public SessionHelper(EditorHandle engine) {
        this.engine = engine;
    }

    /** The engine's play state; IDLE while there is no native editor. */
    public EditorPlayState currentState() {
        NativeMediaEditor e = engine.editor;
        return e != null ? e.getPlayStatus() : EditorPlayState.IDLE;
    }

    public void start() {
        NativeMediaEditor e = engine.editorFor("start");
        if (e != null) e.start();
    }

    public void stop() {
        NativeMediaEditor e = engine.editorFor("stop");
        if (e != null) e.stop();
    }

    public void pause() {
        NativeMediaEditor e = engine.editorFor("pause");
        if (e != null) e.pause();
    }

    public void resume() {
        NativeMediaEditor e = engine.editorFor("resume");
        if (e != null) e.resume();
    }

    /** Back to the first frame, not playing. */
    public void reset() {
        NativeMediaEditor e = engine.editorFor("reset");
        if (e != null) e.seekToStart(false);
    }

    public void seekTo(long positionMs) {
        NativeMediaEditor e = engine.editorFor("seek");
        if (e != null) e.seek(positionMs);
    }

    public void setLooping(boolean loop) {
        NativeMediaEditor e = engine.editorFor("setLoop");
        if (e != null) e.setLoop(loop);
    }

    public void setMuted(boolean mute) {
        NativeMediaEditor e = engine.editorFor("setMute");
        if (e != null) e.setMute(mute);
    }

    /** Plays (resuming a pause, or starting) or pauses. */
    public void setPlaying(boolean playing) {
        EditorPlayState state = currentState();
        if (playing) {
            if (state.isPaused()) resume();
            else if (!state.isPlaying()) start();
        } else if (state.isPlaying()) {
            pause();
        }
    }
}
