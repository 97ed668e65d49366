/*
 * The accessors a player view offers so the editor can match it to a document item and set its
 * trim and sound.
 */
package unnamed;

import kotlin.Pair;

/**
 * A page layer view that plays a media item of the video document (VideoPreviewView2): the
 * item's id in the document, the trim range it plays (start and end in ms, null for the whole
 * clip) and whether its sound is on.
 */
public interface AudioLayerView {
    Long getMediaItemId();

    void setVideoTrim(Pair<Long, Long> range);

    void setAudioEnabled(boolean enabled);
}
