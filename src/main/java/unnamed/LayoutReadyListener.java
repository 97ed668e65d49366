/*
 * Waits for the first global layout of a dialog's content, removes itself, then does that dialog's
 * one-time setup. The setup either attaches pages and tabs to a pager, or scales and fades a menu
 * in from a pivot on its bottom edge. Each branch reads its binding only at that moment. If the
 * binding is null, the listener stays registered and tries again on the next layout pass.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.tabs.TabLayoutMediator;

import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.databinding.DialogAddSlideBinding;
import com.syneno.scrolly.databinding.DialogChooseMediaTypeBinding;

/**
 * First layout of a menu page, by kind: 0 = the add-layer menu of AddLayerDialogFragment, which grows in from its
 * bottom-right corner (the reverse of AddLayerDialogFragment.animateMenuOut); 5 = the menu of MediaTypeDialog, which
 * grows in from its bottom centre; 1 = AddSlideDialog's pager, which gets its pages (SlidePagerAdapter) and tabs. Runs once.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutReadyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.kind == 1) {
            // AddSlideDialog's pager: on its first layout it gets the sheet's pages and the tabs that name them.
            AddSlideDialog sheet = (AddSlideDialog) this.target;
            DialogAddSlideBinding pagerBinding = (DialogAddSlideBinding) sheet.getBinding();
            // A null binding returns without removing the listener, so the setup is retried on the
            // next layout pass.
            if (pagerBinding != null) {
                pagerBinding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sheet.adapter = new SlidePagerAdapter(sheet);
                pagerBinding.viewPager.setAdapter(sheet.adapter);
                // Serves as the mediator's tab strategy, so it configures each tab for its page
                // position.
                new TabLayoutMediator(pagerBinding.tabLayout, pagerBinding.viewPager, new SlideItemClickListener(9, sheet)).attach();
            }
            return;
        }
        if (this.kind == 10) {
            // FilterEditorFragment's middle layout: its first layout; what the panel did then is
            // known nowhere, so the listener only takes itself off.
            com.syneno.scrolly.databinding.FragmentImageFilterBinding filterBinding =
                    (com.syneno.scrolly.databinding.FragmentImageFilterBinding) ((FilterEditorFragment) this.target).getBinding();
            if (filterBinding != null) {
                filterBinding.middleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            return;
        }
        View menu;
        boolean fromCorner;
        // Kind 5 pivots at the bottom centre. Every other kind that reaches here is handled as the
        // add-layer dialog and pivots at the bottom-right corner.
        if (this.kind == 5) {
            DialogChooseMediaTypeBinding binding = (DialogChooseMediaTypeBinding) ((MediaTypeDialog) this.target).getViewBinding();
            if (binding == null) {
                return;
            }
            menu = binding.menuLayoutContainer;
            fromCorner = false;
        } else {
            DialogAddLayerBinding binding = (DialogAddLayerBinding) ((AddLayerDialogFragment) this.target).getBinding();
            if (binding == null) {
                return;
            }
            menu = binding.menuLayoutContainer;
            fromCorner = true;
        }
        // Removed before the size check, so a menu measured at zero size is never animated and
        // stays as laid out.
        menu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (menu.getWidth() == 0 || menu.getHeight() == 0) {
            return;
        }
        // For a 300 by 200 menu the pivot is (300, 200) from the corner or (150, 200) from the
        // centre.
        menu.setPivotX(fromCorner ? menu.getWidth() : menu.getWidth() / 2.0f);
        menu.setPivotY(menu.getHeight());
        // Scale and alpha all run from 0 to 1 together, so the menu starts invisible and shrunk to
        // its pivot.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(menu,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
        animator.setDuration(200L);
        animator.start();
    }
}
