package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.SOURCE)
public @interface LogTag {
    public static final TagSpec ANDROID_LOG_TAG = new TagSpec("android_log_tag", String.class, false, false);
}
