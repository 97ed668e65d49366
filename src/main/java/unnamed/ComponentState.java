package unnamed;

import android.content.Context;

public final class ComponentState {

    public boolean                enabled;
    public ComponentCallback      callback;
    public ComponentRenderer      renderer;
    public ComponentDispatcher    dispatcher;
    public StartupGate            listener;

    public final    Context        context;
    public final    Style          style = Style.DEFAULT;

    // construction
    public ComponentState(Context context) {
        this.context = context;
    }

}
