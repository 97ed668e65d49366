/*
 * Pairs an integer event code with the values that go with it, both set once in the constructor.
 */
package unnamed;

/**
 * One event a view model sends to its screen (BaseFragment / BaseBindingActivity onChanged):
 * a code naming what happened and the values that go with it.
 */
public final class AdapterEvent {
    public final int code;
    public final Object[] args;

    public AdapterEvent(int code, Object... args) {
        // Throws NullPointerException when null is passed for args; passing no values gives an
        // empty array instead.
        args.getClass();
        this.code = code;
        this.args = args;
    }
}
