/*
 * Builds a Component from an object and reports which class of component it produces.
 */
package unnamed;

public interface ComponentFactory {
    Component create(Object obj);

    Class getComponentClass();
}
