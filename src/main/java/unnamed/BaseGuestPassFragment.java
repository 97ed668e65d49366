package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.ui.activity.MainActivity;

import java.io.Serializable;

import scroll.collage.carousel.insmix.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseGuestPassFragment<T extends ViewBinding, M extends BaseViewModel> extends BaseFragment<T, M> {
    public UnlockItem selectedItem;
    public ImageSource selectedParcel;
    public String sourceTag = "";
    public boolean allowGuestPass = true;

    public abstract void setupContent();

    @Override
    public final void onResume() {
        super.onResume();

        boolean isGuestPass = allowGuestPass && RemoteConfig.getBoolean(AppContextProvider.getContext(), null, "enable_guest_pass");

        if (!isGuestPass) {
            final FragmentActivity act = requireActivity();
            final MainActivity mainAct = act instanceof MainActivity ? (MainActivity) act : null;
            if (mainAct != null && EditSessionState.pendingLaunch) {
                EditSessionState.pendingLaunch = false;
                MainActivity.launchEditor(mainAct, StringDecoder.decode("", ""));
            }
        }

        if (!allowGuestPass) return;

        if (isGuestPass) {
            final FragmentActivity activity = requireActivity();
            final Bundle args = new Bundle();
            if (selectedItem != null) {
                args.putSerializable(StringDecoder.decode("", ""), selectedItem);
            } else if (selectedParcel != null) {
                args.putParcelable(StringDecoder.decode("", ""), selectedParcel);
            }
            args.putString(StringDecoder.decode("", ""), sourceTag);
            args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, activity, ProFragment.class, args, R.id.full_screen_fragment_for_pro, false, false, 48);
        } else {
            if (selectedItem != null) {
                AppDataAccess.getInstance().unlockItem(selectedItem);
            } else if (selectedParcel != null) {
                String sticker = selectedParcel.name;
                AppDataAccess.getInstance().unlockedImages.unlock(sticker);
            } else {
                String expectedSource = StringDecoder.decode("", "");
                if (Intrinsics.areEqual(this.sourceTag, expectedSource)) {
                    int TAG_ADD_LAYER = FragmentTags.containerId;
                    AddLayerDialogFragment fragment = (AddLayerDialogFragment) Errors.findFragment(requireActivity(), AddLayerDialogFragment.class.getName());
                    if (fragment != null && fragment.isAdded()) {
                        fragment.onClick(((DialogAddLayerBinding) fragment.getBinding()).btnDraw);
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);

        final Bundle args = getArguments();
        if (args != null) {
            final String tag = args.getString(StringDecoder.decode("", ""), "");
            tag.getClass();
            this.sourceTag = tag;

            if (args.getSerializable(StringDecoder.decode("", "")) instanceof UnlockItem) {
                final Serializable item = args.getSerializable(StringDecoder.decode("", ""));
                item.getClass();
                selectedItem = (UnlockItem) item;
            } else
            if (args.getParcelable(StringDecoder.decode("", "")) != null) {
                selectedParcel = (ImageSource) args.getParcelable(StringDecoder.decode("", ""));
            }
        }

        setupContent();
    }
}
