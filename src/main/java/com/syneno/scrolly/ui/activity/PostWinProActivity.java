package com.syneno.scrolly.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.syneno.scrolly.databinding.ActivityPostWinProBinding;
import com.syneno.scrolly.ui.weight.EnterInfoLayout;
import com.robinhood.ticker.TickerView;

import java.io.File;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import scroll.collage.carousel.insmix.R;

import unnamed.Dispatcher2;
import unnamed.AdManager;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppContextProvider;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.BackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import unnamed.BaseBindingActivity;
import unnamed.BillingManager;
import unnamed.BooleanPref;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.CreatorsCountJob;
import unnamed.DensityUtils;
import unnamed.EventType;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.PostWinSubmit;
import unnamed.PostWinViewModel;
import unnamed.ResourceItem;
import unnamed.ResourceManager;
import unnamed.SettingsSnapshot;
import unnamed.StringDecoder;
import unnamed.TimeUtils;
import unnamed.TitleLayoutListener;
import unnamed.TypefaceCache;
import unnamed.ViewImageTarget;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PostWinProActivity extends BaseBindingActivity<ActivityPostWinProBinding, PostWinViewModel> implements View.OnClickListener {
    @NotNull
    public final String TAG = StringDecoder.decode("", "");
    public int creatorCount;
    @NotNull
    public String tagText;
    @Nullable
    public ResourceItem campaignInfo;
    public static final int DEFAULT_COUNT = 0;

    @Override
    @NotNull
    public final String getTAG() {
        return this.TAG;
    }

    public PostWinProActivity() {
        super();
        this.tagText = StringDecoder.decode("", "");
    }

    @Override
    public void onClick(@NotNull View v) {
        if (Intrinsics.areEqual(v, ((ActivityPostWinProBinding) this.getVb()).btnClose)) {
            this.finish();
        } else if (Intrinsics.areEqual(v, ((ActivityPostWinProBinding) this.getVb()).btnCopyTag)) {
            String text = this.tagText;
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService("clipboard");
            clipboard.setPrimaryClip(ClipData.newPlainText("label", text));
            DensityUtils.feedback(this);
            String message = this.getString(R.string.common_copied_to_clipboard);
            AppUtils.showToast(message);
        } else if (Intrinsics.areEqual(v, ((ActivityPostWinProBinding) this.getVb()).linOpenIns)) {
            if (DensityUtils.isAppInstalled(this, StringDecoder.decode("", ""))) {
                AppUtils2.openInstagramApp(this);
            } else {
                AppUtils2.openInstagramProfile(this);
            }
        } else if (Intrinsics.areEqual(v, ((ActivityPostWinProBinding) this.getVb()).btnEnterInfo)) {
            AnalyticsTracker.logFlow(EventType.EnterInfoClick, AnalyticsEvent.CampaignCardFlow, null, this.resolveSourceId(), 4);
            EnterInfoLayout enterInfoLayout = ((ActivityPostWinProBinding) this.getVb()).enterInfoLayout;
            if (enterInfoLayout.getVisibility() != View.VISIBLE) {
                enterInfoLayout.setVisibility(View.VISIBLE);
            }
            enterInfoLayout.updateSubmitState();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityPostWinProBinding) this.getVb()).btnClose.setOnClickListener(this);
        ((ActivityPostWinProBinding) this.getVb()).btnCopyTag.setOnClickListener(this);
        ((ActivityPostWinProBinding) this.getVb()).linOpenIns.setOnClickListener(this);
        ((ActivityPostWinProBinding) this.getVb()).btnEnterInfo.setOnClickListener(this);
        ((ActivityPostWinProBinding) this.getVb()).enterInfoLayout.setOnSubmitListener(new PostWinSubmit(this));
        AnalyticsTracker.logFlow(EventType.EventPage, AnalyticsEvent.CampaignCardFlow, null, this.resolveSourceId(), 4);
        int type = this.getIntent().getIntExtra(StringDecoder.decode("", ""), 2);
        String id = this.getIntent().getStringExtra(StringDecoder.decode("", ""));
        if (id == null) {
            id = "";
        }

        int resId = this.getIntent().getIntExtra(StringDecoder.decode("", ""), -1);
        ResourceItem item;
        if (id.length() > 0 && resId > 0) {
            item = ResourceManager.findItem(id, type, resId);
        } else {
            item = ResourceManager.firstOfType(type);
        }
        this.campaignInfo = item;
        ConcurrentHashMap cache = ResourceManager._cache;
        if (item == null) {
            item = ResourceManager.firstOfType(2);
        }

        // Use the item's config, or any cached config when no item was found.
        SettingsSnapshot config = null;
        if (item == null) {
            Iterator iterator = cache.values().iterator();
            while (iterator.hasNext()) {
                Object value = iterator.next();
                if (value instanceof SettingsSnapshot) {
                    config = (SettingsSnapshot) value;
                    break;
                }
            }
        } else {
            Object value = cache.get(ResourceManager.keyOf(item));
            if (value instanceof SettingsSnapshot) {
                config = (SettingsSnapshot) value;
            }
        }

        if (config != null) {
            int version = config.version;
            String tag = config.tagE;
            Locale locale = Locale.getDefault();
            LinkedHashMap titles = config.mapA;
            String title = AppUtils.findLocalizedString(titles, locale);
            if (title.length() <= 0) {
                title = null;
            }

            if (title != null) {
                if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), StringDecoder.decode("", ""))) {
                    int textSize = this.getResources().getDimensionPixelSize(R.dimen.cm_dp_28);
                    ((ActivityPostWinProBinding) this.getVb()).tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

                ((ActivityPostWinProBinding) this.getVb()).tvTitle.setHtmlText(title);
                View titleView = ((ActivityPostWinProBinding) this.getVb()).tvTitle;
                if (titleView.isLaidOut() && !titleView.isLayoutRequested()) {
                    // Hide the pro tags when the title wraps onto more than one line.
                    if (((ActivityPostWinProBinding) this.getVb()).tvTitle.getLineCount() > 1) {
                        View ivProTag1 = ((ActivityPostWinProBinding) this.getVb()).ivProTag1;
                        if (ivProTag1.getVisibility() != View.GONE) {
                            ivProTag1.setVisibility(View.GONE);
                        }

                        View ivProTag2 = ((ActivityPostWinProBinding) this.getVb()).ivProTag2;
                        if (ivProTag2.getVisibility() != View.GONE) {
                            ivProTag2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    titleView.addOnLayoutChangeListener(new TitleLayoutListener(0, this));
                }
            }

            String desc = AppUtils.findLocalizedString(config.mapB, locale);
            if (desc.length() <= 0) {
                desc = null;
            }

            if (desc != null) {
                ((ActivityPostWinProBinding) this.getVb()).tvDesc.setHtmlText(desc);
                if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), StringDecoder.decode("", ""))) {
                    int textSize = this.getResources().getDimensionPixelSize(R.dimen.cm_dp_12);
                    ((ActivityPostWinProBinding) this.getVb()).tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

            if (version > 0) {
                BooleanPref pref = (BooleanPref) BillingManager.creatorCountPref.getValue();
                this.creatorCount = Math.max(AdManager.getInt(pref, 0), version);
                String creatorsText = AppUtils.findLocalizedString(config.mapD, locale);
                if (creatorsText.length() <= 0) {
                    creatorsText = null;
                }

                if (creatorsText != null) {
                    ((ActivityPostWinProBinding) this.getVb()).tvCreatorsText.setHtmlText(creatorsText);
                }

                ((ActivityPostWinProBinding) this.getVb()).tvCreatorsCount.setCharacterLists("0123456789");
                TickerView tvCreatorsCount = ((ActivityPostWinProBinding) this.getVb()).tvCreatorsCount;
                tvCreatorsCount.setTypeface(TypefaceCache.getTypeface(AppContextProvider.getContext(), StringDecoder.decode("", "")));
                ((ActivityPostWinProBinding) this.getVb()).tvCreatorsCount
                        .setText(String.valueOf(NumberFormat.getNumberInstance().format(Integer.valueOf(this.creatorCount))));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreatorsCountJob(this, null, 1));
            } else {
                View linBadge = ((ActivityPostWinProBinding) this.getVb()).linBadge;
                if (linBadge.getVisibility() != View.GONE) {
                    linBadge.setVisibility(View.GONE);
                }
            }

            if (tag.length() > 0) {
                this.tagText = tag;
                ((ActivityPostWinProBinding) this.getVb()).tvTags.setHtmlText(tag);
            }

            String background = config.nameJ;
            if (background != null) {
                LinearLayout linOpenIns = ((ActivityPostWinProBinding) this.getVb()).linOpenIns;
                ResourceItem info = this.campaignInfo;
                if (info != null) {
                    File file = ResourceManager.fileFor(info, background);
                    if (file != null && file.exists()) {
                        try {
                            Uri uri = Uri.fromFile(file);
                            RequestBuilder options = Glide.with(linOpenIns).as(Drawable.class).load(uri).centerCrop();
                            RequestBuilder request = options;
                            request.into(new ViewImageTarget(linOpenIns));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            String openInsTitle = AppUtils.findLocalizedString(config.mapF, locale);
            if (openInsTitle.length() <= 0) {
                openInsTitle = null;
            }

            if (openInsTitle != null) {
                ((ActivityPostWinProBinding) this.getVb()).tvOpenIns.setText(openInsTitle);
            }

            String enterInfoTitle = AppUtils.findLocalizedString(config.mapG, locale);
            if (enterInfoTitle.length() <= 0) {
                enterInfoTitle = null;
            }

            if (enterInfoTitle != null) {
                ((ActivityPostWinProBinding) this.getVb()).btnEnterInfo.setText(enterInfoTitle);
            }

            String successText = AppUtils.findLocalizedString(config.mapH, locale);
            if (successText.length() <= 0) {
                successText = null;
            }

            if (successText != null) {
                ((ActivityPostWinProBinding) this.getVb()).tvSuccess.setText(successText);
            }

            List terms = AppUtils.findLocalizedList(config.mapI, locale);
            if (!terms.isEmpty()) {
                if (terms.size() > 0) {
                    ((ActivityPostWinProBinding) this.getVb()).tvTerms1.setText((CharSequence) terms.get(0));
                }

                if (terms.size() > 1) {
                    ((ActivityPostWinProBinding) this.getVb()).tvTerms2.setText((CharSequence) terms.get(1));
                }

                if (terms.size() > 2) {
                    ((ActivityPostWinProBinding) this.getVb()).tvTerms3.setText((CharSequence) terms.get(2));
                }

                ((ActivityPostWinProBinding) this.getVb()).tvTerms2.setVisibility(terms.size() > 1 ? 0 : 8);
                ((ActivityPostWinProBinding) this.getVb()).tvTerms3.setVisibility(terms.size() > 2 ? 0 : 8);
            }

            String badge = config.nameK;
            ImageView ivBadge = ((ActivityPostWinProBinding) this.getVb()).ivBadge;
            if (badge != null) {
                ResourceItem info = this.campaignInfo;
                if (info != null) {
                    File file = ResourceManager.fileFor(info, badge);
                    if (file != null) {
                        Glide.with(this).load(file).fitCenter().into(ivBadge);
                    }
                }
            }

            String example = config.nameL;
            if (example != null) {
                ResourceItem info = this.campaignInfo;
                if (info != null) {
                    File file = ResourceManager.fileFor(info, example);
                    if (file != null) {
                        RequestManager manager = Glide.with(this);
                        Uri uri = Uri.fromFile(file);
                        manager.as(Drawable.class).load(uri).fitCenter().into(((ActivityPostWinProBinding) this.getVb()).ivExample);
                    }
                }
            }
        }

        OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
        Dispatcher2 backAction = new Dispatcher2(12, this);
        onBackPressedDispatcher.addCallback(this, new BackPressedCallback(12, backAction));
    }

    @Override
    public final void onStop() {
        super.onStop();
        BooleanPref pref = (BooleanPref) BillingManager.creatorCountPref.getValue();
        Integer count = this.creatorCount;
        AdManager.put(pref, count);
    }

    @NotNull
    public final String resolveSourceId() {
        ResourceItem info = this.campaignInfo;
        if (info != null) {
            String name = info.name;
            if (name != null) {
                return name;
            }
        }

        String sourceId = this.getIntent().getStringExtra(StringDecoder.decode("", ""));
        return sourceId == null ? "" : sourceId;
    }
}
