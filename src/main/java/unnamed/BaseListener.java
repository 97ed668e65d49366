/*
 * Abstract base that implements Task and adds no members of its own.
 */
package unnamed;

public abstract class BaseListener implements Task {}
