/*
 * Immutable data for one tutorial card; TutorialAdapter reads the title and the animation from it.
 */
package unnamed;

/**
 * One tutorial card: its description, the animation shown on the card (an asset name or a url)
 * and the video the play button opens.
 */
public final class TutorialItem {
    public final String title;
    public final String animation;
    public final String videoUrl;

    public TutorialItem(String title, String animation, String videoUrl) {
        this.title = title;
        this.animation = animation;
        this.videoUrl = videoUrl;
    }
}
