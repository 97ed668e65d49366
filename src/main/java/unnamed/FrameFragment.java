/*
 * Fragment with a close button, a title and a pager of frame sub-pages. onViewCreated first runs
 * two signature-slice checks through IntegrityChecker. It then wires the close button, title-cases
 * the title, starts SlotLoadCoroutine on the lifecycle scope and registers with TemplateRepository
 * as a listener. onRequestResult with code 21 starts the same coroutine again. onDestroyView
 * unregisters the listener and records the current pager page and the first fully visible grid
 * position of that sub-page in EditSessionState.framePosition.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentFrameBinding;
import com.syneno.scrolly.databinding.FragmentFrameSubBinding;
import com.syneno.scrolly.ui.activity.DummyActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FrameFragment extends BaseBindingFragment2<FragmentFrameBinding, NoViewModel> implements TemplateListener {
    public final String screenName = StringDecoder.decode("", "");
    public int savedPosition;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onDestroyView() {
        // Stays -1 when the sub-page has no grid layout manager or no fully visible item, since
        // findFirstCompletelyVisibleItemPosition also returns -1 then.
        int firstVisible = -1;
        Integer num = -1;
        super.onDestroyView();
        TemplateRepository.getInstance().removeListener(this);
        FragmentManager fragmentManager = getChildFragmentManager();
        RecyclerView.Adapter adapter = ((FragmentFrameBinding) getBinding()).viewPager.getAdapter();
        GridLayoutManager gridLayoutManager = null;
        // Null when the pager has no adapter, in which case the tag built below ends in the text
        // null.
        Long itemId = adapter != null ? Long.valueOf(adapter.getItemId(((FragmentFrameBinding) getBinding()).viewPager.getCurrentItem())) : null;
        // Sub-pages are looked up by a decoded prefix plus the adapter item id of the current
        // page.
        Fragment fragment = fragmentManager.findFragmentByTag(StringDecoder.decode("", "") + itemId);
        if (fragment instanceof FrameSubFragment) {
            FrameSubFragment subFragment = (FrameSubFragment) fragment;
            if (subFragment.isAdded()) {
                int currentItem = ((FragmentFrameBinding) getBinding()).viewPager.getCurrentItem();
                RecyclerView.LayoutManager layoutManager = ((FragmentFrameSubBinding) subFragment.getBinding()).recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    gridLayoutManager = (GridLayoutManager) layoutManager;
                }
                if (gridLayoutManager != null) {
                    firstVisible = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                }
                // For example, page 2 with item 6 as the first fully visible grid position gives
                // Pair(2, 6).
                EditSessionState.framePosition = new Pair(currentItem, firstVisible);
                return;
            }
        }
        // Any case without an added FrameSubFragment for the current page, including no adapter,
        // records Pair(-1, -1).
        EditSessionState.framePosition = new Pair(num, num);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Random random = IntegrityChecker.random;
        Context context = getContext();
        // getClass throws NullPointerException here if the fragment has no context.
        context.getClass();
        // compare a slice of the value read from the context with the expected bytes
        try {
            // substring(45, 76) takes 31 characters; a shorter signature throws, and the catch
            // below handles it as a failed check.
            String value = IntegrityChecker.getSignature(context).substring(45, 76);
            Charset charset = Charsets.UTF_8;
            byte[] actual = value.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // The parity of the current time picks between a partial prefix comparison and a full
            // comparison.
            if (System.currentTimeMillis() % 2L == 0L) {
                // nextInt(0, n) excludes n, and the loop compares indices 0 through limit
                // inclusive; for a 31-character slice n is 15, so between 1 and 15 leading bytes
                // are compared.
                int limit = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int i = 0;
                int result;
                while (true) {
                    if (i > limit) {
                        // 134217728 is 0x8000000, the only value the XOR below turns into zero; 16
                        // marks a mismatch.
                        result = 134217728;
                        break;
                    }
                    if (actual[i] != expected[i]) {
                        result = 16;
                        break;
                    }
                    i++;
                }
                // Only a full prefix match passes: 0x8000000 ^ 0x8000000 is 0, while 16 ^
                // 0x8000000 is 134217744.
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.handleTamper();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.handleTamper();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.handleTamper();
            throw null;
        }
        try {
            // Same check as above, on the 31 characters starting at offset 1845.
            String value = IntegrityChecker.getSignature(context).substring(1845, 1876);
            Charset charset = Charsets.UTF_8;
            byte[] actual = value.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int i = 0;
                int result;
                while (true) {
                    if (i > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[i] != expected[i]) {
                        result = 16;
                        break;
                    }
                    i++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.handleTamper();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.handleTamper();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.handleTamper();
            throw null;
        }
        ((FragmentFrameBinding) getBinding()).btnClose.setOnClickListener(new DispatchClickListener(16, this));
        TextView textView = ((FragmentFrameBinding) getBinding()).tvTitle;
        String title = getString(2131886394);
        if (!TextUtils.isEmpty(title)) {
            try {
                // A title without spaces becomes one capitalised word, for example FRAMES becomes
                // Frames; Locale.ROOT keeps case changes independent of the device locale.
                if (!StringsKt.contains(title, " ", false)) {
                    String substring = title.substring(0, 1);
                    Locale locale = Locale.ROOT;
                    String upperCase = substring.toUpperCase(locale);
                    String lowerCase = title.substring(1, title.length()).toLowerCase(locale);
                    title = upperCase.concat(lowerCase);
                } else {
                    // Each space-separated word gets its first letter upper-cased and the rest
                    // lower-cased, then the words are rejoined with single spaces: photo FRAMES
                    // becomes Photo Frames.
                    String[] words = (String[]) StringsKt.split(title, new String[]{" "}, false, 0).toArray(new String[0]);
                    StringBuilder sb = new StringBuilder();
                    int length = words.length;
                    int i = 0;
                    int i2 = 0;
                    while (i2 < length) {
                        String word = words[i2];
                        String substring2 = word.substring(0, 1);
                        Locale locale2 = Locale.ROOT;
                        String upperCase2 = substring2.toUpperCase(locale2);
                        sb.append(upperCase2);
                        String lowerCase2 = word.substring(1, word.length()).toLowerCase(locale2);
                        sb.append(lowerCase2);
                        // i always equals i2 and only keeps a space from being added after the
                        // last word.
                        if (i != words.length - 1) {
                            sb.append(" ");
                        }
                        i2++;
                        i++;
                    }
                    title = sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        textView.setText(title);
        // Launched on the fragment's lifecycle scope, so the load is cancelled when that lifecycle
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlotLoadCoroutine(this, null, 1));
        TemplateRepository.getInstance().addListener(this);
    }

    @Override
    public final void onRequestResult(int i) {
        // isAdded stops a result that arrives while the fragment is detached from starting a new
        // load.
        if (i == 21 && isAdded()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlotLoadCoroutine(this, null, 1));
        }
    }

    @Override
    public final String getLogTag() {
        return this.screenName;
    }
}
