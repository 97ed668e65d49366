/*
 * Menu click listener with two modes fixed by the constructor. Mode 0 invokes a reflected Method
 * held in target on the listener object. Mode 1 forwards the click to a wrapped listener after
 * MenuItemDelegate wraps the item.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] METHOD_PARAM_TYPES = {MenuItem.class};

    public final int mode;
    public Object target;
    public Object listener;

    /**
     * Mode 0 leaves target and listener null, so both must be assigned before the first click.
     */
    public MenuItemClickHandler() {
        this.mode = 0;
    }

    public MenuItemClickHandler(MenuItemDelegate delegate, MenuItem.OnMenuItemClickListener listener) {
        this.mode = 1;
        this.target = delegate;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
            case 0:
                Method method = (Method) target;
                try {
                    // A method with a non-boolean return type always counts as handled. Any
                    // reflection or handler exception is logged and reported as not handled.
                    if (method.getReturnType() != boolean.class) {
                        method.invoke(listener, new Object[]{item});
                        return true;
                    } else {
                        return (Boolean) method.invoke(listener, new Object[]{item});
                    }
                } catch (Exception e) {
                    Fail.log(e);
                    return false;
                }

            default:
                return ((MenuItem.OnMenuItemClickListener) listener).onMenuItemClick(((MenuItemDelegate) target).wrap(item));

        }
    }


}
