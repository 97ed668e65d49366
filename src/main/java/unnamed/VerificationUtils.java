package unnamed;

public abstract class VerificationUtils {
    public static final com.google.android.gms.common.internal.GmsLogger LOGGER = new com.google.android.gms.common.internal.GmsLogger("PhoneskyVerificationUtils");
}
