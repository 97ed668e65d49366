/*
 * Covers three redeem-related flows. The already-Pro notice on MainActivity closes with its OK
 * button. The redeem dialog from Settings row 24 refuses to send a blank code, sends a real code
 * to the RefusingServer, and returns to its input state after the refusal. A code sent to a local
 * HttpServer that answers code 0 makes the user Pro and removes Settings' Pro banner. setUp starts
 * the server, clears the Pro flag, builds the SettingActivity and marks the active network as
 * having validated internet.
 */
package com.syneno.scrolly.billing;

import com.fx.yxvideoslidesdk.TestMedia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;


import com.syneno.scrolly.databinding.DialogAlreadyProBinding;
import com.syneno.scrolly.databinding.DialogRedeemCodeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.AlreadyProDialog;
import unnamed.RedeemCodeDialog;
import unnamed.ServerHosts;
import com.syneno.scrolly.screens.SettingsRows;
import com.syneno.scrolly.shell.MainScreen;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.activity.SettingActivity;

/**
 * The already-Pro notice shows and closes; the redeem dialog (Settings' redeem row) sends the code to the redeem
 * server (here the stand-in that always refuses), shows the refusal and puts the input back; a blank
 * code is never sent; a code the test's own server accepts makes the user Pro.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemJobTest {
    private RefusingServer server;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        server = RefusingServer.start();
        // Unpaid to begin with: AdManager keeps its store across Robolectric's per-test applications.
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // The capabilities are INTERNET plus VALIDATED, attached to the active network, so the app
        // sees a usable connection without any real network.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void alreadyProNoticeCloses() {
        // The notice MainActivity shows to a Pro user who opens a Pro link.
        MainActivity main = MainScreen.start();
        // Called directly, without a Pro link, and idling the looper commits the dialog's show
        // transaction.
        main.showNoticeDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its type among all the attached fragments.
        AlreadyProDialog notice = (AlreadyProDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlreadyProDialog).findFirst().get();
        ((DialogAlreadyProBinding) notice.requireBinding()).btnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isAdded());
    }

    @Test
    public void redeemSendsTheCodeAndShowsTheRefusal() throws Exception {
        SettingsRows.row(activity, 24).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RedeemCodeDialog dialog = (RedeemCodeDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RedeemCodeDialog).findFirst().get();
        DialogRedeemCodeBinding binding = (DialogRedeemCodeBinding) dialog.getBinding();

        // Whitespace alone counts as blank, so the redeem button stays disabled.
        binding.etRedeemCode.setText("   ");
        assertFalse("a blank code can't be sent", binding.btnRedeem.isEnabled());
        // Calling submitRedeem directly gets past the disabled button, which shows that the method
        // itself refuses a blank code, since no request reaches the server.
        dialog.submitRedeem();
        assertTrue(server.requests().isEmpty());

        binding.etRedeemCode.setText("GIFT-2024");
        assertTrue(binding.btnRedeem.isEnabled());
        Thread.sleep(600); // past the double-tap guard of the blank attempt
        binding.btnRedeem.performClick();
        // Loading shows straight away on the click, before any answer has come back.
        assertEquals(View.VISIBLE, binding.conLoading.getVisibility());

        // Waits until loading is hidden, which happens once the refusal has been handled.
        TestMedia.await(() -> binding.conLoading.getVisibility() != View.VISIBLE);
        assertEquals(1, server.requests().size());
        assertTrue(server.requests().get(0).body.contains("GIFT-2024"));
        // After the refusal the input group is back, loading and success are hidden, and the field
        // can be edited again.
        assertEquals(View.VISIBLE, binding.groupInput.getVisibility());
        assertEquals(View.GONE, binding.conLoading.getVisibility());
        assertEquals(View.GONE, binding.groupSuccess.getVisibility());
        assertTrue(binding.etRedeemCode.isEnabled());
        assertFalse(AdManager.INSTANCE.isPro());
    }

    @Test
    public void acceptedCodeMakesPro() throws Exception {
        // The test's own redeem server, which accepts every code.
        HttpServer accepting = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        accepting.createContext("/", exchange -> {
            // A JSON answer with code 0 is what the app takes as an accepted code.
            byte[] answer = "{\"code\":0,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The declared length equals the body length, so the response is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        accepting.start();
        // ServerHosts.PROPERTY points the app's server base URL at this server. It is set after
        // start so that the real port is known.
        System.setProperty(ServerHosts.PROPERTY, "http://127.0.0.1:" + accepting.getAddress().getPort() + "/");
        try {
            // Before the redeem, Settings still shows the Pro banner.
            assertTrue(SubscriptionJobTest.showsProBanner(activity));
            SettingsRows.row(activity, 24).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RedeemCodeDialog dialog = (RedeemCodeDialog) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof RedeemCodeDialog).findFirst().get();
            DialogRedeemCodeBinding binding = (DialogRedeemCodeBinding) dialog.getBinding();
            binding.etRedeemCode.setText("GIFT-2024");
            binding.btnRedeem.performClick();

            TestMedia.await(() -> binding.groupSuccess.getVisibility() == View.VISIBLE);
            // Idling the looper runs the UI updates posted after success, including the Settings
            // list refresh.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AdManager.INSTANCE.isPro());
            assertFalse("Settings drops its Pro banner", SubscriptionJobTest.showsProBanner(activity));
        } finally {
            // stop(0) shuts the server down at once, without waiting for exchanges still open.
            accepting.stop(0);
        }
    }
}
