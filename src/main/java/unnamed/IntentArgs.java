/*
 * Serializable, so it can be put into an Intent or Bundle; mode starts at 0 and both strings start
 * empty.
 */
package unnamed;

import java.io.Serializable;

/**
 * What a deep link or notification asks the home screen to open: mode 0 opens a template
 * collection (templateKey) or one template (categoryId).
 */
public final class IntentArgs implements Serializable {
    public int mode;
    public String categoryId = "";
    public String templateKey = "";
}
