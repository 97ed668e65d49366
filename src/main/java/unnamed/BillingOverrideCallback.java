/*
 * Binder stub that registers itself as the local object for the billing override callback
 * interface and keeps the listener it was given.
 */
package unnamed;

public final class BillingOverrideCallback extends BinderStub {
    public final BillingCallbackListener callback;

    public BillingOverrideCallback(BillingCallbackListener billingCallbackListener) {
        super(2);
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.callback = billingCallbackListener;
    }
}
