/*
 * Holds an integer flag constant that static initialization sets to zero.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final int CLASS_LOADER_FLAG;

    static {
        CLASS_LOADER_FLAG = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
