package unnamed;

/**
 * Base for holders of a ConfigState; copies are shallow, so a clone shares its state object until
 * it is reassigned.
 */
public abstract class ConfigHolder2 implements Cloneable {
   public ConfigState state = ConfigDefaults.DEFAULT;

   @Override
   public final ConfigHolder2 clone() {
      try {
         // A failed clone is logged and gives null, so callers must be ready for a null copy.
         return (ConfigHolder2)super.clone();
      } catch (CloneNotSupportedException e) {
         Fail.log(e);
         return null;
      }
   }

   @Override
   public boolean equals(Object obj) {
      // Holders compare equal by state alone, even across different subclasses.
      return obj instanceof ConfigHolder2 ? this.state.equals(((ConfigHolder2)obj).state) : false;
   }
}
