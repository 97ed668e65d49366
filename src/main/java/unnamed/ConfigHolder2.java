/*
 * Holds one Glide TransitionFactory, which starts as the no-op factory. clone is Object's shallow
 * copy, so a copy shares the same factory object. Two holders are equal when their factories are
 * equal.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class ConfigHolder2 implements Cloneable {
   public TransitionFactory state = NoTransition.getFactory();

   @Override
   public final ConfigHolder2 clone() {
      try {
         // A failed clone is rethrown as a RuntimeException (Fail.log throws; Glide TransitionOptions.clone).
         return (ConfigHolder2)super.clone();
      } catch (CloneNotSupportedException e) {
         Fail.log(e);
         return null;
      }
   }

   @Override
   public boolean equals(Object obj) {
      // Only the factory takes part in equality, so holders of different subclasses with equal
      // factories compare equal.
      return obj instanceof ConfigHolder2 ? this.state.equals(((ConfigHolder2)obj).state) : false;
   }
}
