/*
 * Abstract base that makes its subclasses javax.inject providers, adding no members of its own.
 */
package unnamed;

public abstract class AbstractSourceItem implements javax.inject.Provider {
}
