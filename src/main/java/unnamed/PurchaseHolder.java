/*
 * One PurchaseFlow, created when the class loads and shared through a static field; no instances
 * are made.
 */
package unnamed;

/** The app's one PurchaseFlow (the action the paywall resumes on the main activity). */
public final class PurchaseHolder {
    public static final PurchaseFlow flow = new PurchaseFlow();

    private PurchaseHolder() {
    }
}
