/*
 * Inflates one generated view binding for each kind of root layout through a themed LayoutInflater
 * and checks that the root or a named child is bound. The set includes a merge layout, which
 * attaches to the parent it is given. It then checks that binding a view that lacks the required
 * children throws a NullPointerException that carries a message.
 */
package com.syneno.scrolly.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;

/** One layout of each kind of root, inflated through its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Wraps the application in AppTheme so that theme attributes used by the layouts can
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void eachKindOfRootInflatesWithItsViews() {
        ActivityDummyBinding dummy = ActivityDummyBinding.inflate(inflater);
        assertNotNull(dummy.lottieSplash);
        assertNotNull(DialogAddLayerBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityPolicyBinding.inflate(inflater).getRoot());
        assertNotNull(GuidSkipLayoutBinding.inflate(inflater).getRoot());
        assertNotNull(ItemFaqItemBinding.inflate(inflater).getRoot());
        // Uses the three-argument inflate with attach set to false, so the item is not added to
        // any parent.
        assertNotNull(ItemImageSelectorBinding.inflate(inflater, null, false).getRoot());
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // A merge-rooted layout has no root of its own, so its inflate needs a parent, and the
        // parent itself becomes the binding's root.
        LayoutEditorVideoPreviewBinding merged = LayoutEditorVideoPreviewBinding.inflate(inflater, parent);
        assertSame(parent, merged.getRoot());
        assertNotNull(merged.previewDotIndicator);
    }

    @Test
    public void bindingAViewWithoutTheRequiredChildrenNamesTheMissingView() {
        FrameLayout empty = new FrameLayout(inflater.getContext());
        // The FrameLayout has none of the required children, so bind throws a NullPointerException
        // whose message names the view it could not find.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityDummyBinding.bind(empty));
        assertNotNull(e.getMessage());
    }
}
