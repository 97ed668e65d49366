package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface ValueProvider {

   Object resolve(Continuation continuation);

   Duration getFeature();

   Boolean getEnabled();

   Double getScore();
}
