package unnamed;

public interface ConfigDefaults {
    Defaults defaults = Defaults.DEFAULT;
}
