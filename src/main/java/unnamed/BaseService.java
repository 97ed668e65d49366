/*
 * Abstract base that holds the ServiceConfig passed at construction; the final field never points
 * elsewhere.
 */
package unnamed;

/** Base of ServiceWrapper: a service built with a ServiceConfig, which it keeps. */
public abstract class BaseService {
    public final ServiceConfig config;

    public BaseService(ServiceConfig config) {
        this.config = config;
    }
}
