/*
 * Positions a tab indicator drawable as the selection moves between two tab titles, given the
 * fraction moved from the start tab. Mode 0 stretches the indicator by moving its two edges at
 * different rates; other modes jump the indicator between titles and fade it. Top and bottom
 * bounds are kept in both.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends SwitchableProvider {

    public final int mode;

    public TabIndicatorAnimator(int elasticIndicator) {
        super(2);
        this.mode = elasticIndicator;
    }

    @Override
    public final void applyIndicatorBounds(TabLayout tabLayout, View startTitle, View endTitle, float fractionFromStartTab, Drawable indicator) {
        View view;
        switch (this.mode) {
            case 0:
                RectF startBounds = SwitchableProvider.viewBounds(tabLayout, startTitle);
                RectF endBounds = SwitchableProvider.viewBounds(tabLayout, endTitle);
                float leftFraction;
                float rightFraction;
                // When moving toward a tab further right, the right edge uses the faster-starting
                // sine curve and the left edge the slower 1 - cos; moving left swaps them. At
                // fraction 0.5 that is about 0.71 against 0.29, so the leading edge runs ahead of
                // the trailing one mid-move.
                if (startBounds.left < endBounds.left) {
                    leftFraction = (float) (1.0 - Math.cos((fractionFromStartTab * Math.PI) / 2.0));
                    rightFraction = (float) Math.sin((fractionFromStartTab * Math.PI) / 2.0);
                } else {
                    leftFraction = (float) Math.sin((fractionFromStartTab * Math.PI) / 2.0);
                    rightFraction = (float) (1.0 - Math.cos((fractionFromStartTab * Math.PI) / 2.0));
                }
                indicator.setBounds(InterpolationUtils.lerpInt(leftFraction, (int) startBounds.left, (int) endBounds.left), indicator.getBounds().top, InterpolationUtils.lerpInt(rightFraction, (int) startBounds.right, (int) endBounds.right), indicator.getBounds().bottom);
                return;
            default:
                // Below half the indicator sits on the start title, from half on the end title.
                if (fractionFromStartTab < 0.5F) {
                    view = startTitle;
                } else {
                    view = endTitle;
                }
                RectF titleBounds = SwitchableProvider.viewBounds(tabLayout, view);
                float alpha = fractionFromStartTab < 0.5F ? InterpolationUtils.mapRange(1.0F, 0.0F, 0.0F, 0.5F, fractionFromStartTab) : InterpolationUtils.mapRange(0.0F, 1.0F, 0.5F, 1.0F, fractionFromStartTab);
                indicator.setBounds((int) titleBounds.left, indicator.getBounds().top, (int) titleBounds.right, indicator.getBounds().bottom);
                indicator.setAlpha((int) (alpha * 255.0F));
        }
    }
}
