/*
 * Source-only annotation that also carries a Flogger metadata key, android_log_tag, holding one
 * String value.
 */
package unnamed;

import com.google.common.flogger.MetadataKey;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.SOURCE)
public @interface LogTag {
    public static final MetadataKey ANDROID_LOG_TAG = MetadataKey.single("android_log_tag", String.class);
}
