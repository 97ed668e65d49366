/*
 * Marker interface that adds no members to Listener3.
 */
package unnamed;

public interface ProcessorListener extends Listener3 {}
