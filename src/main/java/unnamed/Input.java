/*
 * A plain holder with one public, untyped owner field that callers set and read directly.
 */
package unnamed;

/**
 * What a Transform is applied to and what MessageDispatchRunnable reports through: it carries its owner (the host whose
 * status listener hears the outcome). Nothing else of it is named by its callers.
 */
public class Input {
    public Object owner;
}
