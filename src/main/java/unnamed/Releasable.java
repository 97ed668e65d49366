/*
 * A one-method interface, so a lambda can implement it.
 */
package unnamed;

/** Something holding a resource that is given back by release() (ReadyTimeoutThread releases it when it is not ready in time). */
public interface Releasable {
    void release();
}
