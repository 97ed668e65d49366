package unnamed;

public abstract class LifecycleSwitchMap {
   public static final int[] $SwitchMap$unnamed$m52;

   static {
      int[] map = new int[m52.values().length];
      try {
         map[m52.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[m52.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[m52.ON_START.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[m52.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[m52.ON_RESUME.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[m52.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[m52.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$m52 = map;
   }
}
