/*
 * Function1 adapter that maps an ElementItem to an int by calling the wrapped function with the
 * item's groupIndex.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The colour of an item's placeholder slot for SlotLayoutUtils.buildComposition: the page's function (a function
 * reference MagicEditorPage passes to MediaUtils.buildPlayerSource) applied to the item's position in its group
 * (ElementItem.groupIndex). kind 0: a group's element, 1: a page's image item.
 */
public final class ActionCallback implements Function1 {
    public final Function1 function;
    public final int kind;

    public ActionCallback(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ElementItem item = (ElementItem) obj;
        // Makes a null item throw before the function is called.
        item.getClass();
        // The wrapped function's result must be a Number; it is narrowed to int and boxed again.
        return Integer.valueOf(((Number) function.invoke(Integer.valueOf(item.groupIndex))).intValue());
    }
}
