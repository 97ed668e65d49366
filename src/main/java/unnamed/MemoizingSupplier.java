package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
   public final Supplier delegate;
   public transient volatile boolean initialized;
   public transient Object value;
   public final transient Object lock = new Object();

   public MemoizingSupplier(Supplier delegate) {
      // rejects a null delegate
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      if (!this.initialized) {
         Object lock = this.lock;
         synchronized(lock) {
            if (!this.initialized) {
               Object result = this.delegate.get();
               this.value = result;
               this.initialized = true;
               return result;
            }
         }
      }

      return this.value;
   }

   private Object readResolve() {
      return new MemoizingSupplier(this.delegate);
   }

   @Override
   public final String toString() {
      Object description;
      if (this.initialized) {
         StringBuilder builder = new StringBuilder();
         builder.append("<supplier that returned ");
         builder.append(this.value);
         builder.append(">");
         description = builder.toString();
      } else {
         description = this.delegate;
      }

      StringBuilder result = new StringBuilder();
      result.append("Suppliers.memoize(");
      result.append(description);
      result.append(")");
      return result.toString();
   }
}
