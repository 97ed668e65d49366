/*
 * Copies stored signal parameters into a Bundle: three string values, apm_id_origin, and
 * sai_timeout only when a timeout is set.
 */
package unnamed;

import android.os.Bundle;

public final class SignalParamsBundler implements BundleConsumer {

    public final String primaryValue;
    public final String secondaryValue;
    public final String tertiaryValue;
    public final String apmIdOrigin;
    public final Long saiTimeout;

    public SignalParamsBundler(final String primaryValue, final String secondaryValue, final String tertiaryValue, final String apmIdOrigin, final Long saiTimeout) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.apmIdOrigin = apmIdOrigin;
        this.saiTimeout = saiTimeout;
    }
    
    @Override
    public final void apply(final Object o) {
        // The cast throws ClassCastException if the argument is not a Bundle.
        final Bundle bundle = (Bundle)o;
        BundleUtil.putString("", bundle, this.primaryValue);
        BundleUtil.putString("", bundle, this.secondaryValue);
        BundleUtil.putString("", bundle, this.tertiaryValue);
        BundleUtil.putString("apm_id_origin", bundle, this.apmIdOrigin);
        final Long saiTimeout = this.saiTimeout;
        // A null saiTimeout leaves sai_timeout out of the bundle; otherwise it is unboxed and
        // stored as a long.
        if (saiTimeout != null) {
            bundle.putLong("sai_timeout", saiTimeout);
        }
    }
}
