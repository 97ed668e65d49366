/*
 * Declaration order fixes the ordinals: FeedbackPage 0, SubmitClick 1, SubmitSuccess 2.
 */
package unnamed;

/** Page events of the feedback flow (reported beside FeedbackAnalyticsEvent). */
public enum PageAnalyticsEvent {
    FeedbackPage,
    SubmitClick,
    SubmitSuccess
}
