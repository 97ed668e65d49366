package unnamed;

public final class NetworkMeteredController extends BaseConstraintController {

    static {
        WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState info = (NetworkState) value;

        return !info.isConnected || !info.isMetered;
    }
}
