/*
 * Message type with two int fields and a string, registered with its default instance when the
 * class loads. v() answers requests by ordinal: 0 returns the byte 1, 2 builds a b28 from the
 * default instance and a field table, 3 creates a fresh instance, 4 wraps the default in an az7, 5
 * returns the default, and 6 returns the shared parser. Any other ordinal reaches throw null,
 * which raises NullPointerException.
 */
package unnamed;

public final class ProtoMessage7 extends u08 {
   private static volatile x18 PARSER;
   private static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
   private int zza;
   private int zzb;
   private String zzc = "";

   static {
      u08.t(ProtoMessage7.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object v(int i, u08 p1) {
      switch (ProtoUtil.ordinal(i)) {
         case 0 -> {
            return (byte)1;
         }
         case 2 -> {
            Object[] objects = new Object[]{"", "", g38.p, ""};
            ProtoMessage7 inst = DEFAULT_INSTANCE;
            return new b28(inst, "", objects);
         }
         case 3 -> {
            return new ProtoMessage7();
         }
         case 4 -> {
            return new az7(DEFAULT_INSTANCE);
         }
         case 5 -> {
            return DEFAULT_INSTANCE;
         }
         case 6 -> {
            // Double-checked locking: PARSER is volatile, so the first t08 built under the class
            // lock is the one every caller gets.
            x18 parser = PARSER;
            if (parser == null) {
               synchronized (ProtoMessage7.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new t08(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }

               return parser;
            }

            return parser;
         }
         default -> throw null;
      }
   }
}
