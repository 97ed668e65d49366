package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentStickerLayoutBinding;
import com.syneno.scrolly.databinding.FragmentStickerSubBinding;
import com.syneno.scrolly.ui.activity.DummyActivity;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.Charsets;

public final class StickerFragment extends BaseFragment<FragmentStickerLayoutBinding, NoViewModel> implements TemplateListener {

    public static final String TAG = StringDecoder.decode("", "");

    /** Ids of the stickers tapped while locked or not downloaded (Dispatcher2 kind 23), the last one in pendingId. */
    public final ArrayList selectedList = new ArrayList();

    public String pendingId;

    public final String title = StringDecoder.decode("", "");

    public final ArrayList fragments = new ArrayList();

    public StickerPagerAdapter pagerAdapter;

    public TabLayoutMediator tabMediator;

    public PageChangeCallback pageChangeCallback;

    @Override
    public final void onDestroyView() {

        Integer position = -1;

        super.onDestroyView();

        TemplateRepository hub = TemplateRepository.getInstance();

        hub.removeListener(this);

        FragmentManager fragmentManager = getChildFragmentManager();

        Long page = null;
        if (pagerAdapter != null)
            page = Long.valueOf(((FragmentStickerLayoutBinding) getBinding()).viewPager.getCurrentItem());

        Fragment stickerSubFrag = fragmentManager.findFragmentByTag(StringDecoder.decode("", "")
                + page);
        if ((stickerSubFrag instanceof StickerSubFragment)
                && ((StickerSubFragment) stickerSubFrag).isAdded()) {
            StickerSubFragment stickerSubFragment = (StickerSubFragment) stickerSubFrag;
            int featured = ((FragmentStickerLayoutBinding) getBinding()).viewPager.getCurrentItem();
            int category = ((FragmentStickerSubBinding) stickerSubFragment.getBinding()).stickerSubCategoryView.getFirstVisiblePosition();
            int subCategory = ((FragmentStickerSubBinding) stickerSubFragment.getBinding()).stickerSubCategoryView.getSelectedSubTabPosition();
            EditSessionState.stickerSelection = new Triple(featured, subCategory, category);
        } else {
            EditSessionState.stickerSelection = new Triple(position, position, position);
        }
        releaseViewPager();
    }

    public final void releaseViewPager() {

        TabLayoutMediator tabMediator = this.tabMediator;

        if (tabMediator != null) {
            tabMediator.detach();
        }

        this.tabMediator = null;

        PageChangeCallback pageChangeCallback = this.pageChangeCallback;
        if (pageChangeCallback != null)
            ((FragmentStickerLayoutBinding) getBinding()).viewPager.unregisterOnPageChangeCallback(pageChangeCallback);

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
        ((FragmentStickerLayoutBinding) this.getBinding()).viewPager.registerOnPageChangeCallback(this.pageChangeCallback);

        ((FragmentStickerLayoutBinding) this.getBinding()).viewPager.post(new TemplateAttachRunnable(this, 25, tabList));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Random random = IntegrityChecker.random;
        Context context = getContext();

        try {
            String token = IntegrityChecker.getSignature(context).substring(2260, 2291);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = token.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                // Compares only a prefix of random length
                int limit = IntegrityChecker.random.nextInt(0, bytes.length / 2);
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
                    IntegrityChecker.handleTamper();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.handleTamper();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.handleTamper();
            throw null;
        }

        try {
            String token = IntegrityChecker.getSignature(context).substring(2557, 2588);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = token.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                // Compares only a prefix of random length
                int limit = IntegrityChecker.random.nextInt(0, bytes.length / 2);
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
                    IntegrityChecker.handleTamper();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.handleTamper();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.handleTamper();
            throw null;
        }

        this.setupViewPager();

        ((FragmentStickerLayoutBinding) this.getBinding()).btnClose.setOnClickListener(new ClickAction(2, this));
        TemplateRepository hub = TemplateRepository.getInstance();
        hub.addListener((TemplateListener) this);
    }

    @Override
    public final void onRequestResult(int code) {
        if (code == 20 && this.isAdded()) {
            this.setupViewPager();
        }

    }

    /** The editor's record of the user's actions, kept by the host when it is the image editor; null elsewhere. */
    public final EditActionTracker getActionTracker() {
        androidx.fragment.app.FragmentActivity host = getActivity();
        return host instanceof EditActionTracker.Host ? ((EditActionTracker.Host) host).getEditState() : null;
    }

    /**
     * Places a downloaded sticker's picture on the page, as the first commit's picture tools end (MessageDoneTask,
     * EditorSuspendTask kind 7; its own ending, kind 26, is kept in src/left-out): a sticker record on the canvas
     * (StatefulItem, the layer kind 26 makes: its picture's path and the sticker's id), its view on the page, an undo
     * step, the new layer selected; the panel closes.
     */
    public final void applySticker(StickerItem sticker) {
        String path = AppDataHolder.fileOf(sticker).getPath();
        Bitmap picture = BitmapFactory.decodeFile(path);
        if (!ImageUtils.isUsable(picture) || !(getActivity() instanceof ImageEditActivity)) {
            return;
        }
        ImageEditActivity activity = (ImageEditActivity) getActivity();
        StatefulItem layer = AppContainer.getInstance().addOverlayItem(picture);
        layer.handlePrintType = path;
        layer.handleStaticType = sticker.id;
        ((ActivityImageEditBinding) activity.getVb()).editView.addOverlayLayer(layer, picture, true);
        activity.getHistory().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
        ImageEditActivity.updateUndoRedo(activity, false, 3);
        AppContainer.getInstance().updateSelection(layer);
        activity.selectLayer(layer, true);
        closeFragment();
    }

    @Override
    public final String getLogTag() {
        return this.title;
    }
}
