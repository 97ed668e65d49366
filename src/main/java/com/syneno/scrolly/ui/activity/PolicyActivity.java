package com.syneno.scrolly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syneno.scrolly.databinding.ActivityPolicyBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.nio.charset.Charset;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import scroll.collage.carousel.insmix.R;

import unnamed.BaseBindingActivity;
import kotlin.text.Charsets;
import unnamed.ColorPalette;
import unnamed.DispatchClickListener;
import unnamed.HashUtil;
import unnamed.IntegrityChecker;
import unnamed.PolicyChromeClient;
import unnamed.PolicyWebViewClient;
import unnamed.ProtoUtil;
import unnamed.StringDecoder;

public final class PolicyActivity extends BaseBindingActivity<ActivityPolicyBinding, NoViewModel> {

    @NotNull
    private final String TAG = StringDecoder.decode("", "");

    public static void onCloseClick(PolicyActivity activity, View view) {
        finishActivity(activity, view);
    }

    private static final void finishActivity(PolicyActivity activity, View view) {
        activity.finish();
    }

    @Override
    @NotNull
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Compare a slice of the signature text with the expected bytes, either a random-length prefix or the whole slice.
        try {
            String signature = IntegrityChecker.getSignature(this).substring(1436, 1467);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "23b075003fcd13d0a3ffdc8ddef4509".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int last = IntegrityChecker.random.nextInt(0, actual.length / 2);
                boolean matches = true;
                for (int index = 0; index <= last; index++) {
                    if (actual[index] != expected[index]) {
                        matches = false;
                        break;
                    }
                }
                if (!matches) {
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
        // Same check against a second slice.
        try {
            String signature = IntegrityChecker.getSignature(this).substring(513, 544);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "96e205669657731143012060355040a".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int last = IntegrityChecker.random.nextInt(0, actual.length / 2);
                boolean matches = true;
                for (int index = 0; index <= last; index++) {
                    if (actual[index] != expected[index]) {
                        matches = false;
                        break;
                    }
                }
                if (!matches) {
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
        String url;
        Intent intent = this.getIntent();
        if (intent != null && intent.getIntExtra(StringDecoder.decode("", ""), 0) == 0) {
            url = ProtoUtil.decode("", "", HashUtil.newBuilder(ProtoUtil.decode("", "", HashUtil.newBuilder(ColorPalette.DEFAULT_VALUE))));
            ((ActivityPolicyBinding) this.getVb()).tvTitle.setText(this.getString(R.string.setting_privacy_policy));
        } else {
            url = ProtoUtil.decode("", "", HashUtil.newBuilder(ProtoUtil.decode("", "", HashUtil.newBuilder(ColorPalette.DEFAULT_VALUE))));
            ((ActivityPolicyBinding) this.getVb()).tvTitle.setText(this.getString(R.string.setting_terms_service));
        }

        ((ActivityPolicyBinding) this.getVb()).ivClose.setOnClickListener(new DispatchClickListener(28, this));
        WebView webView = ((ActivityPolicyBinding) this.getVb()).webView;
        webView.setBackgroundColor(this.getColor(R.color.bg_page_color));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new PolicyWebViewClient(url, this));
        webView.setWebChromeClient(new PolicyChromeClient(this, 1));
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        try {
            WebView webView = ((ActivityPolicyBinding) this.getVb()).webView;
            webView.removeAllViews();
            webView.setTag(null);
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ActivityPolicyBinding) this.getVb()).webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityPolicyBinding) this.getVb()).webView.onResume();
    }

}
