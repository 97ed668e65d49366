package unnamed;

import java.util.Collections;
import java.util.List;

/** Defaults of the background engine: no extra Dart arguments and no start callback. */
public final class EngineDefaults {
    public static final List dartArgs = Collections.emptyList();
    public static final EngineCallback callback = null;
}
