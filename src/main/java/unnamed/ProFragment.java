/*
 * Both buttons share this fragment as their click listener, and onClick tells them apart by view
 * identity. Invite opens the system share chooser with a plain-text link; close defers to the base
 * fragment's closePage.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentGuestPassBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

/**
 * The guest-pass page (Main's invite button, Settings, a locked item when remote config
 * "enable_guest_pass" is on): invite a friend by sharing the app's store page, or close. It grants
 * nothing itself.
 */
public final class ProFragment extends BaseBindingFragment2<FragmentGuestPassBinding, NoViewModel> implements View.OnClickListener {
    public final String logTag = "ProFragment";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentGuestPassBinding binding = (FragmentGuestPassBinding) getBinding();
        binding.btnClose.setOnClickListener(this);
        binding.btnInvite.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        FragmentGuestPassBinding binding = (FragmentGuestPassBinding) getBinding();
        if (view == binding.btnClose) {
            closePage();
        } else if (view == binding.btnInvite) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The link is built from the running package name, so it points at whatever package
            // the app is installed under.
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
            // The chooser takes its title from the invite button's label.
            startActivity(Intent.createChooser(share, binding.btnInvite.getText()));
        }
    }
}
