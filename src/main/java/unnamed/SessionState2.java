/*
 * Holds the two image sources, editor page and item list of an edit operation; a null source or
 * page throws NullPointerException, while items may be null.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionState2 extends EditOperation {
    public final ImageSource primaryConfig;
    public final ImageSource secondaryConfig;
    public final ImageEditorPage dispatcher;

    public final ArrayList items;


    public SessionState2(ImageSource primary, ImageSource secondary, ImageEditorPage page, ArrayList items) {
        primary.getClass();
        secondary.getClass();
        page.getClass();

        this.primaryConfig = primary;
        this.secondaryConfig = secondary;
        this.dispatcher = page;
        this.items = items;
    }

}
