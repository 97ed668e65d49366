package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProvider {

   Object resolve(Continuation continuation);

   Feature getFeature();

   Boolean getEnabled();

   Double getScore();
}
