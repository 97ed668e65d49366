/*
 * Two event names: the result page's bug-report entry shown, and tapped.
 */
package unnamed;

/** Bug-report entry events of the result page. */
public enum BugEntryFlowPage {
    BugEntryExposure_ResultPage,
    BugEntryClick_ResultPage
}
