/*
 * Coroutine-style lambda whose body ignores its scope and continuation. It returns a GroupElement
 * that AppContainer builds from the mask and the frame spec.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

/**
 * Makes a slide template's collage record (TemplateLayers.createLayer runs it on the main thread): a group of the
 * frame's cells on the canvas, with the mask picture as its thumbnail (the mask its view draws through).
 * kind: the merged original's kind (1 from ImageLoadContinuation, 0 from CollageItemLoader; the body is the same).
 */
public final class CollageLayerFactory implements Function2<Object, Object, Object> {
    public final Bitmap mask;
    public final FrameItem spec;
    public final int kind;

    public CollageLayerFactory(Bitmap mask, FrameItem spec, int kind) {
        this.mask = mask;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        GroupElement group = AppContainer.getInstance().addGroupFromTemplate(this.mask, this.spec);
        // The mask handed to AppContainer is also set as the group's thumbnail.
        group.setThumbnail(this.mask);
        // The group is returned directly as the result, with no suspension.
        return group;
    }
}
