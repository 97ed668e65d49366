package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class CacheValidator {
   public static final Pattern EMPTY_PATTERN = Pattern.compile("");
   public final TimeSource clock;
   public static CacheValidator instance;

   public final boolean isStale(TokenEntry config) {
      if (!TextUtils.isEmpty(config.authToken)) {
         long expiresAt = config.tokenCreationTime + config.expiresIn;
         this.clock.getClass();
         if (expiresAt >= System.currentTimeMillis() / 1000L + 3600L) {
            return false;
         }
      }

      return true;
   }

   public CacheValidator(TimeSource clock) {
      this.clock = clock;
   }
}
