package unnamed;

/** Configuration a service is built with; callers read nothing from it. */
public interface ServiceConfig {
}
