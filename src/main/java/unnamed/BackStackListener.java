package unnamed;

import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.databinding.FragmentImageDrawBinding;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final int kind;
    public final BaseFragment fragment;

    public BackStackListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        int r = this.kind;
        BaseFragment f = this.fragment;
        switch (r) {
            case 0:
                ImageDrawScreen fragment = (ImageDrawScreen) f;
                if (fragment.isUiReady()) {
                    if (AdManager.INSTANCE.isAdEnabled()) {
                        DrawCallbackHolder cal = fragment.drawCallbackHolder;
                        if (cal != null) {
                            FragmentImageDrawBinding binding = (FragmentImageDrawBinding) fragment.getBinding();
                            binding.recyclerView.post(new PostAction(fragment, 26, cal));
                        }
                    }
                }
                break;
            default:
                ((HomeFragment) f).scheduleUpdate();
                break;
        }
        return;
    }
}
