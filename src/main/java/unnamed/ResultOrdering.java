package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ResultOrdering extends BaseOrdering implements Serializable {
    @Override
    public final int compare(Object left, Object right) {
        Wrapper wrapper = (Wrapper) left;
        ResultOrdering ordering = OrderingHolder.INSTANCE;
        Comparable key = wrapper.key;
        Wrapper other = (Wrapper) right;
        ResultOrdering sameOrdering = OrderingHolder.INSTANCE;
        return key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof ResultOrdering);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Ordering2.keyFunction, Serializer.naturalOrder);
    }

    @Override
    public final String toString() {
        String string = Ordering2.keyFunction.toString();
        return TextJoiner.join("Ordering.natural().onResultOf(", string, ")", new StringBuilder(string.length() + 31));
    }

    public ResultOrdering() {
        super(0);
    }
}
