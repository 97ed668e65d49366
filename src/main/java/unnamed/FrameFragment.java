package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FrameFragment extends BaseBindingFragment2<FragmentFrameBinding, NoViewModel> implements OnEventListener {
    public final String screenName = StringDecoder.decode("", "");
    public int savedPosition;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onDestroyView() {
        int firstVisible = -1;
        Integer num = -1;
        super.onDestroyView();
        TemplateRepository.Companion.getClass();
        AppHub.getInstance().removeListener(this);
        sd1 fragmentManager = w();
        w53 adapter = ((FragmentFrameBinding) getBinding()).viewPager.getAdapter();
        GridLayoutManager gridLayoutManager = null;
        Long itemId = adapter != null ? Long.valueOf(adapter.b(((FragmentFrameBinding) getBinding()).viewPager.getCurrentItem())) : null;
        vc1 fragment = fragmentManager.C(StringDecoder.decode("", "") + itemId);
        if (fragment instanceof FrameSubFragment) {
            FrameSubFragment subFragment = (FrameSubFragment) fragment;
            if (subFragment.H()) {
                int currentItem = ((FragmentFrameBinding) getBinding()).viewPager.getCurrentItem();
                androidx.recyclerview.widget.d layoutManager = ((FragmentFrameSubBinding) subFragment.getBinding()).recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    gridLayoutManager = (GridLayoutManager) layoutManager;
                }
                if (gridLayoutManager != null) {
                    View view = gridLayoutManager.V0(0, gridLayoutManager.v(), true, false);
                    if (view != null) {
                        firstVisible = androidx.recyclerview.widget.d.K(view);
                    }
                }
                DummyActivity activity = EditSessionState.dummyActivity;
                EditSessionState.framePosition = new Pair(currentItem, firstVisible);
                return;
            }
        }
        EditSessionState.framePosition = new Pair(num, num);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        tj4 random = AnalyticsConstants.random;
        Context context = this.context;
        context.getClass();
        // compare a slice of the value read from the context with the expected bytes
        try {
            String value = AnalyticsConstants.getSignature(context).substring(45, 76);
            Charset charset = pz.a;
            byte[] actual = value.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = AnalyticsConstants.random.c(0, actual.length / 2);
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
                    AnalyticsConstants.onMismatch();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                AnalyticsConstants.onMismatch();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsConstants.onMismatch();
            throw null;
        }
        try {
            String value = IntegrityConstants.getSignature(context).substring(1845, 1876);
            Charset charset = pz.a;
            byte[] actual = value.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = IntegrityConstants.random.c(0, actual.length / 2);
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
                    IntegrityConstants.onMismatch();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityConstants.onMismatch();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityConstants.onMismatch();
            throw null;
        }
        ((FragmentFrameBinding) getBinding()).btnClose.setOnClickListener(new DispatchClickListener(16, this));
        TextView textView = ((FragmentFrameBinding) getBinding()).tvTitle;
        String title = C(2131886394);
        if (!TextUtils.isEmpty(title)) {
            try {
                if (!yt3.U(title, " ", false)) {
                    String substring = title.substring(0, 1);
                    Locale locale = Locale.ROOT;
                    String upperCase = substring.toUpperCase(locale);
                    String lowerCase = title.substring(1, title.length()).toLowerCase(locale);
                    title = upperCase.concat(lowerCase);
                } else {
                    String[] words = (String[]) yt3.j0(title, new String[]{" "}).toArray(new String[0]);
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
        BuildersKt.launch(j64.m(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFramesTask(this, null, 1));
        TemplateRepository.Companion.getClass();
        AppHub.getInstance().addListener(this);
    }

    @Override
    public final void onEventReceived(int i) {
        if (i == 21 && H()) {
            BuildersKt.launch(j64.m(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFramesTask(this, null, 1));
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }
}
