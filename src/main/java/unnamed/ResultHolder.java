/*
 * Mutable holder for a result value and a ResultCallback.
 */
package unnamed;

public final class ResultHolder {
   public Object result;
   public ResultCallback callback;
}
