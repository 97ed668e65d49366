/*
 * Abstract MathUtil subclass whose implementations supply a Profile via getProfile.
 */
package unnamed;

public abstract class ProfileProvider extends MathUtil {

    public abstract Profile getProfile();
}
