package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 通用的代理方法调用器
 */
public final class ProxyInvocationHandler implements InvocationHandler {

    // 方法调用器缓存
    public final InvocationCache cache;

    // 代理接口类型
    public final Class<?> proxyInterface;

    // 参数为空数组
    public final Object[] emptyArgs;


    public ProxyInvocationHandler(InvocationCache cache, Class<?> proxyInterface) {
        this.cache = cache;
        this.proxyInterface = proxyInterface;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, final Method method, Object[] args) throws Throwable {
        final Class<?> iface = proxyInterface;
        // 排除掉Object中的相关方法
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // 引用空参数数组
        args = (args == null ? emptyArgs : args);
        // 默认方法处理
        DefaultMethodSupport defaultMethodHandler = ProxySupport.defaultMethodHandler;
        if (defaultMethodHandler.isDefault(method)) {
            return defaultMethodHandler.invokeDefault(method, iface, proxy, args);
        }
        // 尝试从缓存中获取方法调用器；未命中时先放入占位锁对象，保证每个方法只创建一次调用器
        InvocationCache cache = this.cache;
        MethodInvoker methodInvoker;
        while (true) {
            Object cached = cache.invokers.get(method);
            if (cached instanceof MethodInvoker) {
                methodInvoker = (MethodInvoker) cached;
                break;
            }
            if (cached == null) {
                Object lock = new Object();
                synchronized (lock) {
                    cached = cache.invokers.putIfAbsent(method, lock);
                    if (cached == null) {
                        try {
                            methodInvoker = MethodInvoker.create(cache, iface, method);
                        } catch (Throwable e) {
                            cache.invokers.remove(method);
                            throw e;
                        }
                        cache.invokers.put(method, methodInvoker);
                        break;
                    }
                }
            }
            synchronized (cached) {
                Object created = cache.invokers.get(method);
                if (created == null) {
                    continue;
                }
                methodInvoker = (MethodInvoker) created;
                break;
            }
        }
        final InvocationContext invocationContext = new InvocationContext(
            methodInvoker.target, proxy, args, methodInvoker.interceptors, methodInvoker.metadata
        );
        return methodInvoker.invoke(invocationContext, args);
    }

}
