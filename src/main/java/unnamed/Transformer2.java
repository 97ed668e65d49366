package unnamed;

import java.io.Serializable;

public abstract class Transformer2
implements Serializable {
    public abstract Transformer2 transform(com.google.common.base.Function context);

    public abstract Object getValue();
}
