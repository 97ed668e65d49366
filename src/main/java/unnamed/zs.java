package unnamed;

public final class zs extends d01 {
   public final Thread G;

   public zs(Thread thread) {
      this.G = thread;
   }

   @Override
   public final Thread m0() {
      return this.G;
   }
}
