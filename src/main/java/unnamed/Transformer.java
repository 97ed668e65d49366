/*
 * Single-method interface that converts a TransformInput into an untyped result.
 */
package unnamed;

public interface Transformer {
    Object transform(TransformInput capsuleDetailsResult);
}
