package unnamed;

public final class PendingRequest {
   public final RequestOwner owner;
   public BundleFloats pending;
   public boolean dirty;

   public PendingRequest(RequestOwner owner) {
      this.owner = owner;
      this.pending = null;
   }
}
