/*
 * Message class with one int field and a single default instance registered with u08 when the
 * class loads. Its method v returns metadata, new instances, yr7 objects or a shared parser,
 * chosen by oa0.B(method).
 */
package unnamed;

public final class zr7 extends u08 {
   /**
    * volatile so the double-checked creation in case 6 publishes the parser fully to other
    * threads.
    */
   private static volatile x18 zzc;
   private static final zr7 zzb = new zr7();
   private int zza;

   static {
      u08.t(zr7.class, zzb);
   }

   public static yr7 A() {
      return (yr7)zzb.q();
   }

   public static zr7 B() {
      return zzb;
   }

   public final void C(int value) {
      this.zza = value;
   }

   @Override
   public final Object v(int method, u08 message) {
      // Case 3 gives a new empty instance, case 4 a yr7 over the default, and case 5 the default
      // itself.
      switch (oa0.B(method)) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{""};
            zr7 defaultInstance = zzb;
            return new b28(defaultInstance, "", objects);
         case 3:
            return new zr7();
         case 4:
            return new yr7(zzb);
         case 5:
            return zzb;
         case 6:
            x18 parser = zzc;
            if (parser == null) {
               // Lazily create the parser once, guarded by the class lock
               synchronized(zr7.class) {
                  parser = zzc;
                  if (parser == null) {
                     parser = new t08(zzb);
                     zzc = parser;
                  }
               }

               return parser;
            }

            return parser;
      }
   }

   public final int z() {
      return this.zza;
   }
}
