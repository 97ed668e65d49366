/*
 * Single-method interface mapping one Transformable to another.
 */
package unnamed;

public interface Transformer3 {
    Transformable transform(Transformable input);
}
