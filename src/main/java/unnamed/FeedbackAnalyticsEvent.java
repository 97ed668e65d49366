/*
 * Names seven feedback-flow events, from the settings bug entry through to a successful submit.
 */
package unnamed;

public enum FeedbackAnalyticsEvent {
    BugEntryExposure_Setting,
    BugEntryClick_Setting,
    EventPage,
    ReportNowClick,
    FeedbackPage,
    SubmitClick,
    SubmitSuccess
}
