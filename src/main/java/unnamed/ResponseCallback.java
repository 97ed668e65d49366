/*
 * Single-method callback that receives a result as an untyped Object.
 */
package unnamed;

public interface ResponseCallback
{

    public abstract void onResult(Object value);
}
