/*
 * Holds the DataStore long key under which the open draft's id is stored and read back.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** DataStore preference keys of the draft editor (DraftByIdQuery stores the open draft's id); the key name is hidden. */
public final class SettingKeys {
    public static final Preferences.Key<Long> draftIdKey = PreferencesKeys.longKey(StringDecoder.decode("", ""));
}
