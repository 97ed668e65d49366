package unnamed;

/** A key of the app's preference store as the store files name it; every key is a BooleanPref. */
public interface PreferenceFlag {
}
