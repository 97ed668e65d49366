/*
 * Two page identities; the empty private constructor adds nothing beyond what an enum already has.
 */
package unnamed;

public enum PageType {
    HomePage,
    SubscriptionPage;

    private PageType() {
    }
}
