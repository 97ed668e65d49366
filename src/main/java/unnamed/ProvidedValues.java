package unnamed;

/** Value object SingletonProvider2 makes once and hands out on every get(); callers read nothing from it. */
public final class ProvidedValues {
}
