package unnamed;

public final class DelegatingBinder extends Guard {
   public DelegatingBinder(GeneratedMessageBase base) {
      super(base);
   }
}
