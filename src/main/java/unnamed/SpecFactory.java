/*
 * Extends ValueSpec with two methods that each build a ValueSpec, one for the start and one for
 * the end, from an int.
 */
package unnamed;

public interface SpecFactory extends ValueSpec {
    ValueSpec createStartSpec(final int p0);
    
    ValueSpec createEndSpec(final int p0);
}
