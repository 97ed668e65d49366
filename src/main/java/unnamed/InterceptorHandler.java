package unnamed;

/**
 * The option object MediaUtils hands to its pass-through ApiInterceptor (kind 4). The interceptor keeps nothing of it and
 * no caller reads a member of it.
 */
public final class InterceptorHandler {
}
