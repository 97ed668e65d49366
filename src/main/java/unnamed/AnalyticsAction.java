/*
 * Guide-page events; AnalyticsTracker sends each constant under its enum name, e.g. GuidePage2.
 */
package unnamed;

public enum AnalyticsAction {
    GuidePage1,
    GuidePage2,
    GuidePage3,
    GuidePage4;

    private AnalyticsAction() {
    }
}
