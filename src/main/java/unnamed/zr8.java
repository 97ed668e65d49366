/*
 * Abstract wrapper that forwards each of the ten lf5 methods it overrides to the lf5 given to the
 * constructor.
 */
package unnamed;

public abstract class zr8 extends lf5 {
   public final lf5 b;

   public zr8(lf5 timeline) {
      this.b = timeline;
   }

   /**
    * a, c, h, i, j and k are final, so subclasses can change only b, d, e and f; the rest always
    * match the wrapped object.
    */
   @Override
   public final int a() {
      return this.b.a();
   }

   @Override
   public me5 b(int index, me5 window, long position) {
      return this.b.b(index, window, position);
   }

   @Override
   public final int c() {
      return this.b.c();
   }

   @Override
   public xd5 d(int index, xd5 period, boolean flag) {
      return this.b.d(index, period, flag);
   }

   @Override
   public int e(Object uid) {
      return this.b.e(uid);
   }

   @Override
   public Object f(int index) {
      return this.b.f(index);
   }

   @Override
   public final int h(int index, int mode, boolean flag) {
      return this.b.h(index, mode, flag);
   }

   @Override
   public final int i(int index) {
      return this.b.i(index);
   }

   @Override
   public final int j(boolean flag) {
      return this.b.j(flag);
   }

   @Override
   public final int k(boolean flag) {
      return this.b.k(flag);
   }
}
