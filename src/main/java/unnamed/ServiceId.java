package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept only in source, yet the interface constant is compiled and names an Integer-valued
 * "service_id" entry.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ServiceId {
    je6 SERVICE_ID_METADATA = new je6(
            "service_id",
            Integer.class,
            false,
            false);
}
