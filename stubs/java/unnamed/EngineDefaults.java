/* Stand-in for the defaults of Flutter's engine options: Dart entrypoint arguments and engine listener (io.flutter is not served). */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Defaults of the background engine: no extra Dart arguments and no start callback. */
public final class EngineDefaults {
    public static final List dartArgs = Collections.emptyList();
    public static final EngineCallback callback = null;
}
