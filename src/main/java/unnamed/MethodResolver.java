package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MethodResolver {

    public volatile Method method = null;
    public final CountDownLatch latch = new CountDownLatch(1);
    public final Session2 owner;
    public final String   className;
    public final String   methodName;
    public final Class[]  paramTypes;

    public MethodResolver(Session2 owner, String className,
                          String methodName, Class... paramTypes) {
        this.owner      = owner;
        this.className  = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
        owner.executor.submit(new InvokeTask(16, this));
    }
}
