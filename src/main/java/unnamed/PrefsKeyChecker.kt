/*
 * Decides whether a named SharedPreferences file holds relevant data: the suspend checker must
 * accept the input, then any listed key must be stored, or, for the ALL set, any key at all.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import java.util.LinkedHashSet

class PrefsKeyChecker(
    val context: Context,
    val prefsName: String,
    keys: Set<String>,
    val checker: suspend (Any?) -> Boolean,
    val source: PrefsMigrationAction,
) {
    val prefs: SharedPreferences by lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // null means every stored key counts
    val keys: Set<String>? =
            if (keys === PrefsKeys.ALL) null else LinkedHashSet(keys)

    suspend fun hasAnyPreference(data: Any?): Boolean {
        // The checker runs first, so a false result skips reading the preferences entirely.
        return checker(data) &&
                (keys?.any(prefs::contains) ?: prefs.all.isNotEmpty())
    }
}
