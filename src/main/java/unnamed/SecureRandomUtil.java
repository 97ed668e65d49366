package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomUtil {
    
  public static final SecureRandomProvider SECURE_RANDOM_PROVIDER =
      new SecureRandomProvider(13);

  /** Returns an array of random bytes of the given length. */
  public static byte[] randomBytes(int length) {
    byte[] result = new byte[length];
    ((SecureRandom) SECURE_RANDOM_PROVIDER.get()).nextBytes(result);
    return result;
  }
}
