package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syneno.scrolly.databinding.FragmentStickerLayoutBinding;
import com.syneno.scrolly.databinding.FragmentStickerSubBinding;
import com.syneno.scrolly.ui.activity.DummyActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.random.Random;

public final class StickerFragment extends BaseFragment<FragmentStickerLayoutBinding, NoViewModel> implements ActionCodeListener {

    public final String title = StringCodec.decode("", "");

    public final ArrayList fragments = new ArrayList();

    public StickerPagerAdapter pagerAdapter;

    public eo0 tabMediator;

    public PageChangeCallback pageChangeCallback;

    @Override
    public final void onDestroyView() {

        Integer position = -1;

        super.onDestroyView();

        AppHub hub = AppHub.getSharedInstance();

        hub.removeListener(this);

        sd1 fragmentManager = w();

        Long page = null;
        if (pagerAdapter != null)
            page = Long.valueOf(((FragmentStickerLayoutBinding) getBinding()).viewPager.getCurrentItem());

        vc1 stickerSubFrag = fragmentManager.C(StringCodec.decode("", "")
                + page);
        if ((stickerSubFrag instanceof StickerSubFragment)
                && ((StickerSubFragment) stickerSubFrag).H()) {
            StickerSubFragment stickerSubFragment = (StickerSubFragment) stickerSubFrag;
            int featured = ((FragmentStickerLayoutBinding) getBinding()).viewPager.getCurrentItem();
            int category = ((FragmentStickerSubBinding) stickerSubFragment.getBinding()).stickerSubCategoryView.getFirstVisiblePosition();
            int subCategory = ((FragmentStickerSubBinding) stickerSubFragment.getBinding()).stickerSubCategoryView.getSelectedSubTabPosition();
            DummyActivity activity = EditSessionState.activity;
            EditSessionState.stickerSelection = new PositionTriple(featured, subCategory, category);
        } else {
            EditSessionState.stickerSelection = new PositionTriple(position, position, position);
        }
        releaseViewPager();
    }

    public final void releaseViewPager() {

        eo0 tabMediator = this.tabMediator;

        if (tabMediator != null) {
            w53 mAdapter = (w53) tabMediator.f;
            if (mAdapter != null) {
                be1 adapterDataObserver = (be1) tabMediator.h;
                mAdapter.a.unregisterObserver(adapterDataObserver);
                tabMediator.h = null;
            }

            TabLayout tabLayout = (TabLayout) tabMediator.c;
            wx3 onTabSelectedListener = (wx3) tabMediator.b;
            tabLayout.i0.remove(onTabSelectedListener);

            ((ViewPager2) tabMediator.d).g((vx3) tabMediator.g);

            tabMediator.b = null;
            tabMediator.g = null;
            tabMediator.f = null;
            tabMediator.a = false;
        }

        this.tabMediator = null;

        PageChangeCallback pageChangeCallback = this.pageChangeCallback;
        if (pageChangeCallback != null)
            ((FragmentStickerLayoutBinding) getBinding()).viewPager.g(pageChangeCallback);

        this.pageChangeCallback = null;

        ((FragmentStickerLayoutBinding) getBinding()).viewPager.setAdapter(null);
        this.pagerAdapter = null;
    }

    public final void setupViewPager() {
        this.releaseViewPager();

        Pair result = RemoteConfig.loadCategories(getHostActivity());

        List tabList = (List) result.getFirst();
        if (tabList.isEmpty()) {
            return;
        }

        ArrayList arrayList = this.fragments;
        arrayList.clear();
        arrayList.addAll((Collection) result.getSecond());

        this.pagerAdapter = new StickerPagerAdapter(
                this,
                this,
                tabList
        );

        ((FragmentStickerLayoutBinding) this.getBinding()).viewPager.setAdapter(this.pagerAdapter);
        ((FragmentStickerLayoutBinding) this.getBinding()).viewPager.setOffscreenPageLimit(1);
        this.pageChangeCallback = new PageChangeCallback(7, this);
        ((FragmentStickerLayoutBinding) this.getBinding()).viewPager.c(this.pageChangeCallback);

        ((FragmentStickerLayoutBinding) this.getBinding()).viewPager.post(new TemplateAttachRunnable(this, 25, tabList));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Random random = IntegrityGuard.random;
        Context context = this.attachedContext;

        try {
            String token = IntegrityGuard.readToken(context).substring(2260, 2291);
            Charset charset = AppCharsets.DEFAULT;
            byte[] bytes = token.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                // Compares only a prefix of random length
                int limit = IntegrityGuard.random.nextInt(0, bytes.length / 2);
                int state = 16;
                for (int i = 0; ; i++) {
                    if (i > limit) {
                        state = 134217728;
                        break;
                    }
                    if (bytes[i] != expected[i]) {
                        break;
                    }
                }
                if ((state ^ 0x8000000) != 0) {
                    IntegrityGuard.onViolation();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityGuard.onViolation();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityGuard.onViolation();
            throw null;
        }

        try {
            String token = TamperGuard.readToken(context).substring(2557, 2588);
            Charset charset = AppCharsets.DEFAULT;
            byte[] bytes = token.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                // Compares only a prefix of random length
                int limit = TamperGuard.random.nextInt(0, bytes.length / 2);
                int state = 16;
                for (int i = 0; ; i++) {
                    if (i > limit) {
                        state = 134217728;
                        break;
                    }
                    if (bytes[i] != expected[i]) {
                        break;
                    }
                }
                if ((state ^ 0x8000000) != 0) {
                    TamperGuard.onViolation();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                TamperGuard.onViolation();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TamperGuard.onViolation();
            throw null;
        }

        this.setupViewPager();

        ((FragmentStickerLayoutBinding) this.getBinding()).btnClose.setOnClickListener(new ClickAction(2, this));
        AppHub hub = AppHub.getSharedInstance();
        hub.addListener((ActionCodeListener) this);
    }

    @Override
    public final void onActionCode(int code) {
        if (code == 20 && this.H()) {
            this.setupViewPager();
        }

    }

    @Override
    public final String getLogTag() {
        return this.title;
    }
}
