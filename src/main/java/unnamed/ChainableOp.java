package unnamed;

/**
 * Operations that chain, wrap and decorate by OpKey.
 */
public interface ChainableOp {
    ChainableOp chain(ChainableOp chainableOp);

    OpElement wrap(OpKey key);

    ChainableOp decorate(OpKey key);

    Object transform(Object param1, BinaryOperation operation);
}
