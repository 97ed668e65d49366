package unnamed;

public abstract class AdsFlags {
    public static final DynamicValueHolder LIMIT_SCAR_SERVICE_THREAD = DynamicValueHolder.ofBoolean("gads:limit_scar_service_thread_ph:enabled", false);
}
