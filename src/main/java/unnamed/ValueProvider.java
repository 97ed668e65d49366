package unnamed;

public interface ValueProvider {

   Object resolve(Continuation2 continuation);

   Feature getFeature();

   Boolean getEnabled();

   Double getScore();
}
