package unnamed;

/** Debug flags that configure Safe Browsing debugging options. */
public abstract class SafeBrowsingDebugFlags {
  /** Debug flag for Safe Browsing, off by default. */
  public static final DynamicValueHolder safeBrowsingDebugFlag =
      DynamicValueHolder.ofBoolean("gads:safe_browsing:debug", false);
}
