package com.syneno.scrolly.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneno.scrolly.databinding.ActivityFeedbackBinding;
import com.syneno.scrolly.ui.weight.TagFlowLayout;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppUtils2;
import unnamed.AttachmentAdapter;
import unnamed.BackPressedCallback;
import unnamed.BaseBindingActivity;
import kotlin.Pair;
import unnamed.CropRegion;
import unnamed.DeferredInitializer;
import unnamed.DensityUtils;
import unnamed.DispatchClickListener;
import unnamed.EditSessionState;
import unnamed.FeedbackAction;
import unnamed.FeedbackAnalyticsEvent;
import unnamed.FeedbackHelper;
import unnamed.FeedbackResultCallback;
import unnamed.Formatter;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.IndexedMedia;
import unnamed.KeyboardPaddingRunnable;
import unnamed.MultiTextWatcher;
import unnamed.PageAnalyticsEvent;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ScrollToEndRunnable;
import unnamed.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeedbackAdapter;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.text.StringsKt;

public final class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding, NoViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    public static final int STABILITY;
    public final String tag;
    public String selectedTag;
    public final ArrayList attachments;
    public final int maxAttachments;
    public final int minDescriptionLength;
    public final FeedbackHelper helper;
    public final ActivityResultLauncher imageSelectorLauncher;
    public final ActivityResultLauncher takePhotoLauncher;
    public int resumeCount;
    public boolean keyboardVisible;
    public File photoFile;
    public Uri photoUri;
    public FeedbackAdapter tagAdapter;
    public String entrySource;
    public final long maxFileSize;
    public final Lazy tagList$delegate;

    static {
        STABILITY = 0;
    }

    public FeedbackActivity() {
        super();
        this.tag = StringDecoder.decode("", "");
        this.selectedTag = "";
        this.attachments = new ArrayList();
        this.maxAttachments = 4;
        this.minDescriptionLength = 6;
        this.maxFileSize = 209715200L;
        this.helper = new FeedbackHelper(this);
        this.resumeCount = -1;
        this.tagList$delegate = LazyKt.lazy(new DeferredInitializer(9, this));
        ActivityResultLauncher resultContracts = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackResultCallback(this, 0));
        resultContracts.getClass();
        this.imageSelectorLauncher = resultContracts;
        ActivityResultLauncher resultContracts_2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackResultCallback(this, 1));
        resultContracts_2.getClass();
        this.takePhotoLauncher = resultContracts_2;
        ActivityResultLauncher resultContracts_3 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new FeedbackResultCallback(this, 2));
        resultContracts_3.getClass();
    }

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, ((ActivityFeedbackBinding) getVb()).btnClose)) {
            finish();
            return;
        }

        if (Intrinsics.areEqual(v, ((ActivityFeedbackBinding) getVb()).btnSubmit)) {
            hideKeyboard();
            String tagKey = this.selectedTag;
            String tagKey_2 = StringsKt.trim(String.valueOf(((ActivityFeedbackBinding) getVb()).etDescription.getText())).toString();
            if ((tagKey.length() == 0) || (tagKey_2.length() < this.minDescriptionLength)) {
                return;
            }
            String str = this.entrySource;
            if (!(str == null || str.length() == 0)) {
                AnalyticsTracker.logFlow(FeedbackAnalyticsEvent.SubmitClick, AnalyticsEvent.BugEntryFlow, null, null, 12);
                AnalyticsTracker.logFlow(PageAnalyticsEvent.SubmitClick, AnalyticsEvent.BugEntryFlow, null, null, 12);
            }

            String str2 = getString(2131886146);
            str2.getClass();

            StringBuilder sb = new StringBuilder();
            Formatter.appendDecoded("Ww==", "zqcevwvH", tagKey, sb);
            Formatter.appendDecoded("KCA=", "vpuIWz9K", str2, sb);
            String subject = Formatter.buildDecoded("aEYjZSxiV2Nr", "j4ECaw2B", sb);

            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append(StringDecoder.decode("", "") + tagKey + "\n\n");
            stringbuilder.append(StringDecoder.decode("", "") + tagKey_2 + "\n\n");
            stringbuilder.append(StringDecoder.decode("", ""));
            String str3 = this.entrySource;
            if (!(str3 == null || str3.length() == 0)) {
                String str_3 = this.entrySource;
                stringbuilder.append(StringDecoder.decode("", "") + str_3 + "\n");
            }

            StringBuilder append = stringbuilder.append(StringDecoder.decode("", "") + str2 + "\n");

            String str4 = DensityUtils.getContextInfo(this);
            StringBuilder append_2 = append.append(StringDecoder.decode("", "") + str4 + "\n");
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            StringBuilder append_3 = append_2.append(StringDecoder.decode("", "") + manufacturer + " " + model + "\n");
            String release = Build.VERSION.RELEASE;
            int sdkInt = Build.VERSION.SDK_INT;
            StringBuilder vararg = new StringBuilder();
            Formatter.appendDecoded("CW4icidpUjog", "Qyjap2d4", release, vararg);
            Formatter.appendInt(sdkInt, "WSglUHsg", "V4ppEbdG", vararg);
            String str_6 = Formatter.buildDecoded("ZS1rCg==", "eTg8mSUt",
                    append_3.append(vararg.append(StringDecoder.decode("", "")).toString()));
            try {
                ArrayList attachments = this.attachments;
                ArrayList obj_6 = new ArrayList();

                for (Object element : attachments) {
                    Uri it_1 = ((CropRegion) element).getUri();
                    if (it_1 != null) {
                        obj_6.add(it_1);
                    }
                }
                AppUtils2.sendFeedbackEmail(this, str_6, subject, obj_6);
                // Counted down in onPause/onStart so the success view shows when the user comes back
                this.resumeCount = 2;
            } catch (Exception e) {
                String msg = e.getMessage();
                StringBuilder append_5 = new StringBuilder();
                Formatter.logError("KmUKZBJmDGUeYlhjWiAhYR9sKGQPIA==", "yvOsg2ty", msg, this.tag, append_5);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.entrySource = getIntent().getStringExtra(StringDecoder.decode("", ""));
        String str = this.entrySource;
        if (!(str == null || str.length() == 0)) {
            AnalyticsTracker.logFlow(FeedbackAnalyticsEvent.FeedbackPage, AnalyticsEvent.BugEntryFlow, null, null, 12);
            AnalyticsTracker.logFlow(PageAnalyticsEvent.FeedbackPage, AnalyticsEvent.BugEntryFlow, null, null, 12);
        }

        ((ActivityFeedbackBinding) getVb()).btnClose.setOnClickListener(this);
        ((ActivityFeedbackBinding) getVb()).btnSubmit.setOnClickListener(this);

        ((ActivityFeedbackBinding) getVb()).content.setOnClickListener(new DispatchClickListener(11, this));

        ((ActivityFeedbackBinding) getVb()).photoPickerLayout.setOnTakePhotoListener(new FeedbackResultCallback(this, 3));
        ((ActivityFeedbackBinding) getVb()).photoPickerLayout.setOnChooseGalleryListener(new FeedbackResultCallback(this, 4));

        EditSessionState.getInstance();
        this.tagAdapter = new FeedbackAdapter(this, (List) this.tagList$delegate.getValue(), new FeedbackAction(this, 0));

        ((ActivityFeedbackBinding) getVb()).tagFlowLayout.setAdapter(this.tagAdapter);
        ((ActivityFeedbackBinding) getVb()).etDescription.addTextChangedListener(new MultiTextWatcher(2, this));

        ((ActivityFeedbackBinding) getVb()).recyclerAttachments.setLayoutManager(new LinearLayoutManager(this, 0, false));
        refreshAttachments();
        View findViewById = getVb().getRoot();
        findViewById.getClass();
        findViewById.getViewTreeObserver().addOnGlobalLayoutListener(this);
        FeedbackAdapter obj = this.tagAdapter;
        if (obj != null) {
            obj.selectedPosition = -1;
            TagFlowLayout obj_2 = obj.flowLayout;
            if (obj_2 != null) {
                obj_2.refreshViews();
            }
        }
        updateSubmitState();
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.getClass();
        FeedbackAction backAction = new FeedbackAction(this, 4);
        onBackPressedDispatcher.addCallback(this, new BackPressedCallback(12, backAction));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getVb().getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View findViewById = getVb().getRoot();
        findViewById.getClass();
        findViewById.getWindowVisibleDisplayFrame(rect);
        int height = findViewById.getHeight();
        int keyboardHeight = height - rect.bottom;
        // The keyboard counts as shown when it covers more than 15% of the root view
        boolean bl_visible = (double) keyboardHeight > (double) height * 0.15;

        if (bl_visible != this.keyboardVisible) {
            if (bl_visible) {
                this.keyboardVisible = true;
                ((ActivityFeedbackBinding) getVb()).scrollContent.setPadding(0, 0, 0, keyboardHeight);
                ((ActivityFeedbackBinding) getVb()).scrollContent.post(new KeyboardPaddingRunnable(keyboardHeight, this, 1));
                return;
            }
            this.keyboardVisible = false;
            ((ActivityFeedbackBinding) getVb()).scrollContent.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumeCount--;
        if (this.resumeCount != 1) {
            this.resumeCount = -1;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.resumeCount--;
        if (this.resumeCount == 0) {
            String str = this.entrySource;
            if (!(str == null || str.length() == 0)) {
                AnalyticsTracker.logFlow(FeedbackAnalyticsEvent.SubmitSuccess, AnalyticsEvent.BugEntryFlow, null, null, 12);
                AnalyticsTracker.logFlow(PageAnalyticsEvent.SubmitSuccess, AnalyticsEvent.BugEntryFlow, null, null, 12);
            }
            View findViewById = ((ActivityFeedbackBinding) getVb()).linSuccess;
            findViewById.getClass();

            if (findViewById.getVisibility() != View.VISIBLE) {
                findViewById.setVisibility(View.VISIBLE);
            }
            ((ActivityFeedbackBinding) getVb()).linSuccess.postDelayed(new ScrollToEndRunnable(19, this), 3000L);
        }
        this.resumeCount = -1;
    }

    public final void hideKeyboard() {
        InputMethodManager obj = AppUtils2.appContext.getSystemService(InputMethodManager.class);
        if (obj == null) {
            return;
        }
        View findViewById = ((ActivityFeedbackBinding) getVb()).etDescription;
        obj.hideSoftInputFromWindow(findViewById.getWindowToken(), 0);
        findViewById.clearFocus();
    }

    public final void preparePhotoFile() {
        try {
            Pair cameraPhotoBundle = AppUtils2.takePhotoWithLauncher(this, this.takePhotoLauncher);
            this.photoUri = cameraPhotoBundle != null ? (Uri) cameraPhotoBundle.getFirst() : null;
            this.photoFile = cameraPhotoBundle != null ? (File) cameraPhotoBundle.getSecond() : null;
        } catch (Exception e) {
            String message = e.getMessage();
            StringBuilder builder = new StringBuilder();
            Formatter.logError("C2ErZTphFmwbdVhjOSAsYTNsEWReIA==", "2gKoP5UD", message, this.tag, builder);
        }
    }

    public final void openImageSelector() {
        int remainingSize = this.maxAttachments - this.attachments.size();
        if (remainingSize <= 0) {
            return;
        }
        Intent placeHolderIntent = new Intent(this, ImageSelectorActivity.class);
        placeHolderIntent.putExtra(StringDecoder.decode("", ""), remainingSize);
        placeHolderIntent.putExtra(StringDecoder.decode("", ""), false);
        placeHolderIntent.putExtra(StringDecoder.decode("", ""), this.maxFileSize);
        this.imageSelectorLauncher.launch(placeHolderIntent);
    }

    public final void refreshAttachments() {
        ArrayList attachmentItems = new ArrayList();
        ArrayList attachments = this.attachments;

        for (Object element : attachments) {
            attachmentItems.add(new IndexedMedia(1, (CropRegion) element));
        }

        // Add the "add attachment" slot while there is room left
        if (this.attachments.size() < this.maxAttachments) {
            attachmentItems.add(new IndexedMedia(0, null));
        }
        ((ActivityFeedbackBinding) getVb()).recyclerAttachments.setAdapter(new AttachmentAdapter(this, attachmentItems, new FeedbackAction(this, 1), new FeedbackAction(this, 2)));
    }

    public final void updateSubmitState() {
        boolean arrayList = this.selectedTag.length() > 0;
        CharSequence thisAsCharSequence = ((ActivityFeedbackBinding) getVb()).etDescription.getText();
        int len = thisAsCharSequence != null ? thisAsCharSequence.length() : 0;
        ((ActivityFeedbackBinding) getVb()).btnSubmit.setEnabled(arrayList && (len >= this.minDescriptionLength));
    }
}
