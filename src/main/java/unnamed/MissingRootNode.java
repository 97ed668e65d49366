package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class MissingRootNode extends AbstractNode implements FailureNode {
    public static final NodeFactory DEFAULT_FACTORY = new NodeFactory();
    public final Exception failure;

    public MissingRootNode(UUID id, String reason, Exception failure, NodeConfig config) {
        super("<missing root>", id, reason, config);
        this.failure = failure;
    }

    @Override
    public final Exception getFailure() {
        return this.failure;
    }

    @Override
    public final NodeType getType() {
        return NodeTypes.MISSING;
    }

    @Override
    public final ChildNode createChild(String relativeTarget, NodeType type, boolean isDir, NodeConfig config) {
        if (isDir) {
            AtomicReference registry = NodeRegistry.current;
        }
        return new ChildNode(relativeTarget, this, type, isDir, config);
    }

    @Override
    public final StreamChannel createNode(String name, NodeType type, NodeConfig config) {
        AtomicReference registry = NodeRegistry.current;
        return this.createChild(name, type, true, config);
    }
}
