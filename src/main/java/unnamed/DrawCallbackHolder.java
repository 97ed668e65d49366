/*
 * An immutable holder: the one brush kind is set in the constructor and read back as drawType when
 * the doodle view takes it again.
 */
package unnamed;

/**
 * The draw page's brush choice to go back to (ImageDrawScreen.drawCallbackHolder): kept while the paywall a Pro brush
 * opened is up; if the user still has no Pro when the paywall closes (BackStackListener kind 0, PostAction kind 26),
 * the doodle view takes this brush again.
 */
public final class DrawCallbackHolder {
    public final int drawType;

    public DrawCallbackHolder(int drawType) {
        this.drawType = drawType;
    }
}
