package unnamed;

import java.util.function.Function;

public final class FunctionMapper implements Function {

    public static final FunctionMapper GET_VALUE = new FunctionMapper(0);
    public static final FunctionMapper BIT_COUNT = new FunctionMapper(1);
    public static final FunctionMapper BIT_COUNT_ALT = new FunctionMapper(2);

    public final int type;

    public FunctionMapper(int type) { this.type = type; }

    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0:
                return ((ValueHolder) input).value;
            case 1:
                return new Integer(Integer.bitCount(((Integer) input).intValue()));
            default:
                return new Integer(Integer.bitCount(((Integer) input).intValue()));
        }
    }
}
