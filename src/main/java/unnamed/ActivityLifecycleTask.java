package unnamed;

import android.app.Activity;

/**
 * Forwards one activity lifecycle event to the measurement listener; the event type selects the
 * callback.
 */
public final class ActivityLifecycleTask extends Task {

    public final int eventType;
    public final Activity activity;
    public final ActivityLifecycleOwner owner;

    public ActivityLifecycleTask(
            ActivityLifecycleOwner owner,
            Activity activity,
            int eventType) {
        super((AppMeasurementHolder) owner.appMeasurement, true);
        this.eventType = eventType;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (eventType) {
            case 0:
                AppMeasurementListener listener =
                        ((AppMeasurementHolder) owner.appMeasurement).listener;
                Checks.requireNonNull(listener);
                listener.onActivityStartedByScionActivityInfo(
                        ActivityInfoFactory.create(activity), eventParams);
                break;
            case 1:
                AppMeasurementListener listener2 =
                        ((AppMeasurementHolder) owner.appMeasurement).listener;
                Checks.requireNonNull(listener2);
                listener2.onActivityResumedByScionActivityInfo(
                        ActivityInfoFactory.create(activity), eventParams);
                break;
            case 2:
                AppMeasurementListener listener3 =
                        ((AppMeasurementHolder) owner.appMeasurement).listener;
                Checks.requireNonNull(listener3);
                listener3.onActivityPausedByScionActivityInfo(
                        ActivityInfoFactory.create(activity), eventParams);
                break;
            case 3:
                AppMeasurementListener listener4 =
                        ((AppMeasurementHolder) owner.appMeasurement).listener;
                Checks.requireNonNull(listener4);
                listener4.onActivityStoppedByScionActivityInfo(
                        ActivityInfoFactory.create(activity), eventParams);
                break;
            default:
                AppMeasurementListener listener5 =
                        ((AppMeasurementHolder) owner.appMeasurement).listener;
                Checks.requireNonNull(listener5);
                listener5.onActivityDestroyedByScionActivityInfo(
                        ActivityInfoFactory.create(activity), eventParams);
                break;
        }
    }
}
