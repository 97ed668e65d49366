/*
 * Abstract RelativeLayout base whose protected constructor passes a null Context.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {

    protected BaseRelativeLayout() {
        super((Context) null);
    }
}
