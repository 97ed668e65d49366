/*
 * Two constants naming the campaign screen's page view and its enter-info tap for analytics.
 */
package unnamed;

/** Analytics page/action names of the post-to-win Pro campaign screen (PostWinProActivity). */
public enum EventType {
    EventPage,
    EnterInfoClick
}
