/*
 * Creates one of two model types from the host's edit configuration. Kind 0 builds a LiveDataModel
 * from the config's mode, minimum value and duration bounds. Any other kind builds an
 * ObservableModel from mode and value bounds and also adds a weak reference to it to the host's
 * models list. flag decides whether the host or null is passed to the model as its owner.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ViewModelFactory implements ViewModelProvider {

    public final int kind;
    public final Host owner;
    public final String name;
    public final boolean flag;

    public ViewModelFactory(Host host, String name, boolean flag, int kind) {
        this.kind = kind;
        this.owner = host;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final Model create() {
        int kind = this.kind;
        boolean flag = this.flag;
        Host host = this.owner;
        switch (kind) {
            case 0: {
                Host owner;
                // host is still dereferenced for its config below, so it must be non-null even
                // when flag is false and null is passed as the owner.
                if (true != flag) {
                    owner = null;
                } else {
                    owner = host;
                }
                EditConfig config = host.config;
                int mode = config.mode;
                int minValue = config.minValue;
                long minDuration = config.minDuration;
                long maxDuration = config.maxDuration;
                String identifier = this.name;
                // Read only for its side effect on class state; value unused.
                Object cache = LiveDataModel.LOCK;
                // Only this kind passes the minimum and maximum durations; the ObservableModel
                // branch passes minimum and maximum values instead.
                return new LiveDataModel(identifier, owner, mode, minValue, minDuration, maxDuration);
            }
            default: {
                Host owner;
                if (true != flag) {
                    owner = null;
                } else {
                    owner = host;
                }
                EditConfig config = host.config;
                int mode = config.mode;
                int minValue = config.minValue;
                int maxValue = config.maxValue;
                String identifier = this.name;
                // Read only for its side effect on class state; value unused.
                Object cache = ObservableModel.LOCK;
                ObservableModel model = new ObservableModel(identifier, owner, mode, minValue, maxValue);
                // The host's list holds a weak reference, so it does not keep the model alive; its
                // entries can be cleared once nothing else refers to the model.
                WeakReference<ObservableModel> weakRef = new WeakReference<>(model);
                host.models.add(weakRef);
                return model;
            }
        }
    }
}
