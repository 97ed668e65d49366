package unnamed;

import android.view.View;

/** The guide's "continue" button (the role DispatchClickListener case 13 had): shows the next guide page. */
public final class GuideContinueListener implements View.OnClickListener {
    public final GuideMainFragment fragment;

    public GuideContinueListener(GuideMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GuideMainFragment page = this.fragment;
        ++page.currentPage;
        page.showCurrentGuide();
        DensityUtils.applyDensity(AppContextProvider.get());
    }
}
