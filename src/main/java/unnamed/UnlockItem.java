/*
 * A serializable base whose string fields all start empty rather than null and whose itemType
 * starts at 1, so a new instance has no null fields.
 */
package unnamed;

import java.io.Serializable;

/**
 * A store item that may have to be unlocked (by Pro or a rewarded ad) before use: a template,
 * filter, font, frame, background, sticker or slide template.
 */
public abstract class UnlockItem implements Serializable {
    public String id = "";
    public String remoteId = "";
    public String unlockKey = "";
    public String name = "";
    public int itemType = 1;
    public String path = "";
    public String thumbnail = "";
}
