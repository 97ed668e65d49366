/*
 * Robolectric shadow for Color.parseColor, installed through each test's @Config, that answers
 * transparent for an empty string and passes every other string to the real method.
 */
package com.syneno.scrolly.editor;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Test helper: the editor's colours are hidden strings (StringDecoder answers ""), which Color.parseColor can't
 * read; in these tests an empty colour string reads as transparent, others as usual (as editor/cutout's test does).
 */
@Implements(Color.class)
public class HiddenColorShadow {
    @Implementation
    protected static int parseColor(String colorString) {
        // @Direct makes the reflector call the framework's own parseColor rather than this shadow,
        // so non-empty strings don't recurse and keep their usual results and exceptions.
        return colorString.isEmpty() ? Color.TRANSPARENT : reflector(ColorReflector.class).parseColor(colorString);
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String colorString);
    }
}
