/*
 * A tab-naming strategy for a TabLayoutMediator. Only kind 16 acts: it reads the page at the tab's
 * position from arg, a list, and labels the tab with that frame group's label.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Names the tabs of a panel's pager (R8 merged the strategies into one class by kind). Kind 16 (FrameFragment, set up
 * by EditorSuspendTask kind 20): a frame category's tab shows the category's label
 * (FrameItem.label). Other kinds are other files' strategies, not written here.
 */
public final class FrameTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public FrameTabConfigurator(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Any other kind leaves the tab text untouched.
        if (this.kind != 16) {
            return;
        }
        Object page = ((List) this.arg).get(position);
        // A page that is not a FrameItem gets no text.
        if (page instanceof FrameItem) {
            tab.setText(((FrameItem) page).label);
        }
    }
}
