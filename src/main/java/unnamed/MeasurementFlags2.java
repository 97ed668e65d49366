package unnamed;

public final class MeasurementFlags2 {
    public static final BooleanFlag FIX_APP_UPDATE_LOGGING;
    public static final BooleanFlag FIX_SERVICE_REQUEST_ORDERING;

    static {
        FlagRegistry registry = MeasurementFlagSource.registry;
        FIX_APP_UPDATE_LOGGING = registry.booleanFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
        FIX_SERVICE_REQUEST_ORDERING = registry.booleanFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
