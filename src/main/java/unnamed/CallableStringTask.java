/*
 * Wraps a StringCallable as a BaseTask whose call returns its String, reporting any exception
 * through Fail.report and returning null instead.
 */
package unnamed;

public final class CallableStringTask extends BaseTask {
    public final StringCallable callable;

    public CallableStringTask(StringCallable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String call() {
        try {
            return (String)this.callable.call();
        } catch(Exception e) {
            Fail.report(e);
            return null;
        }
    }
}
