/*
 * Adds no members to MessageView; it only gives implementers a separate type.
 */
package unnamed;

public interface MessageRegistry extends MessageView {}
