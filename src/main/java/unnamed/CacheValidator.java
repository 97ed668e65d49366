/*
 * Decides whether a persisted Firebase installation auth token must be refreshed: it is stale when
 * absent or when it expires less than an hour from now.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.Clock;
import java.util.regex.Pattern;

public final class CacheValidator {
   public static final Pattern EMPTY_PATTERN = Pattern.compile("");
   public final Clock clock;
   public static CacheValidator instance;

   public final boolean isStale(PersistedInstallationEntry config) {
      if (!TextUtils.isEmpty(config.getAuthToken())) {
         long expiresAt = config.getTokenCreationEpochInSecs() + config.getExpiresInSecs();
         this.clock.getClass();
         // Example: a token created at 1000 s with a 7200 s lifetime expires at 8200; at 5000 s,
         // 5000 + 3600 = 8600 exceeds that, so it is stale.
         if (expiresAt >= System.currentTimeMillis() / 1000L + 3600L) {
            return false;
         }
      }

      return true;
   }

   public CacheValidator(Clock clock) {
      this.clock = clock;
   }
}
