package unnamed;

public final class CastFailure extends ClassCastException {
   public CastFailure(String message) {
      super(message);
   }
}
