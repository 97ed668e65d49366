package unnamed;

public abstract class ConfigHolder {

   public static final ConfigSlot config = new ConfigSlot(17);

}
