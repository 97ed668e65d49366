/*
 * Wires both buttons to one click handler. A follow tap opens the profile and records the template
 * as unlocked, both in the session list and in stored data. Every tap ends by closing the page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentInstagramUnlockBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

/**
 * The page a template unlocked by following the app on Instagram opens (TemplateDetailFragment, unlock type 3):
 * "follow" opens the app's Instagram profile and keeps the template as unlocked, as a watched rewarded ad does
 * (VideoUnlockFragment.saveUnlockedItem); "close" closes the page.
 */
public final class InstagramFragment extends BaseFragment<FragmentInstagramUnlockBinding, NoViewModel> implements View.OnClickListener {
    public final String logTag = StringDecoder.decode("", "");
    /** The template the page unlocks. */
    public FavoriteItem template;

    @Override
    public final String getLogTag() {
        return logTag;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstagramUnlockBinding binding = (FragmentInstagramUnlockBinding) getBinding();
        binding.btnClose.setOnClickListener(this);
        binding.btnFollow.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        FragmentInstagramUnlockBinding binding = (FragmentInstagramUnlockBinding) getBinding();
        // Close and any other tap skip straight to closeFragment.
        if (view == binding.btnFollow) {
            AppUtils2.openInstagramProfile(getHostActivity());
            // Without a template the profile still opens, but nothing is unlocked.
            if (template != null) {
                // The name goes into the session list once, so repeated follows add no duplicates.
                if (!EditSessionState.unlockedItems.contains(template.name)) {
                    EditSessionState.unlockedItems.add(template.name);
                }
                // unlockItem is called even when the name was already in the session list.
                AppDataAccess.getInstance().unlockItem(template);
            }
        }
        closeFragment();
    }
}
