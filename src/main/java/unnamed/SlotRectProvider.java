/*
 * Kotlin function reference whose invoke dispatches on kind to a static check and returns its
 * boxed result.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * MagicEditorPage's one-argument function references (Kotlin callable references, bound to the
 * object that holds the function). kind 7: ImageUtils::isValidBitmap (is the bitmap usable);
 * kind 13: FileUtils::exists (does the file exist). The kinds bound to MagicEditorPage.companion
 * (4, 6, 8, 9) are not written: the function they name is not known from the page.
 */
public final class SlotRectProvider extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SlotRectProvider(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // Arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl, which
        // uses them for the reference's name and equality.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 7:
                // The argument is cast per kind, so an argument of the wrong type throws
                // ClassCastException.
                return ImageUtils.isValidBitmap((Bitmap) arg);
            case 13:
                return FileUtils.exists((String) arg);
            default:
                // Any other kind fails when called, not when constructed.
                throw new IllegalStateException("function reference kind " + kind + " is not written");
        }
    }
}
