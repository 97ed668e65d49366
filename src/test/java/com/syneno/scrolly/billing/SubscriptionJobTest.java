/*
 * Exercises billing where no Play Store is found. A purchase started with InitHelper.start must
 * end through InitHelper.listener with no token and the BILLING_UNAVAILABLE description. A restore
 * through InitHelper.setCallback must report FALSE. Only a purchase the test passes straight to
 * RequestMode's purchase listener makes AdManager report Pro, closes the RetainFragment, removes
 * Settings' Pro banner and sends the token to the RefusingServer, whose refusal leaves Pro on.
 * Each test starts the server, clears the Pro flag and builds a fresh SettingActivity.
 */
package com.syneno.scrolly.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.TestProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.BillingPlans;
import unnamed.InitHelper;
import unnamed.PriceInfo;
import unnamed.RequestMode;
import unnamed.RetainFragment;
import unnamed.SettingItem;
import com.syneno.scrolly.ui.activity.SettingActivity;

/**
 * Billing: with no store here (the served billing library finds no Play Store), a purchase
 * attempt ends with the store's reason and Pro stays locked; restore finds nothing and says so; only
 * a purchase the test itself hands to the app's purchase listener unlocks Pro (the open Settings screen drops its
 * Pro banner), and the purchase-check server (the stand-in that always refuses) changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {
    private RefusingServer server;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        server = RefusingServer.start();
        // Unpaid to begin with: AdManager keeps its store across Robolectric's per-test applications.
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Settings' list holds the Pro banner row (type 1). */
    static boolean showsProBanner(SettingActivity settings) {
        // Package-private and static, so RedeemJobTest reuses it as well.
        return settings.adapter.getData().stream().anyMatch(item -> ((SettingItem) item).type == 1);
    }

    private static PriceInfo yearlyPlan() {
        // Builds a "pro" product with a "yearly" base plan priced at 29,990,000 micros, which is
        // $29.99, for a period of P1Y, and findPrice picks the "yearly" plan out of it.
        return BillingPlans.findPrice(TestProducts.subscription("pro", "yearly", "offer-token-yearly", 29990000L, "$29.99", "P1Y"), "yearly", null);
    }

    @Test
    public void purchaseAttemptEndsUnpaid() {
        AtomicReference<Object[]> end = new AtomicReference<>();
        // Records the token and reason the purchase flow ends with, and returns Unit because the
        // listener is a Kotlin function type.
        InitHelper.listener = (token, reason) -> {
            end.set(new Object[]{token, reason});
            return kotlin.Unit.INSTANCE;
        };
        InitHelper.start(activity, yearlyPlan());
        // The billing result is delivered on the main looper, so the flow ends only once it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the purchase flow ended", end.get());
        assertNull("no purchase token", end.get()[0]);
        // The reason must be exactly the text that describeResponseCode gives for
        // BILLING_UNAVAILABLE.
        assertEquals(RequestMode.describeResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE), end.get()[1]);
        assertFalse("Pro stays locked", AdManager.INSTANCE.isPro());
    }

    @Test
    public void restoreFindsNothing() {
        AtomicReference<Object> restored = new AtomicReference<>();
        // No explicit restore call follows, because setting the callback and idling the looper is
        // enough for it to be called with FALSE.
        InitHelper.setCallback(result -> {
            restored.set(result);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, restored.get());
        assertFalse(AdManager.INSTANCE.isPro());
    }

    @Test
    public void purchaseTheTestHandsOverUnlocksPro() throws Exception {
        assertTrue("Settings shows the Pro banner", showsProBanner(activity));
        // Opens the Pro page in its container, so the test can see it close once Pro is unlocked.
        ActivityNavigator.showFragment(activity, RetainFragment.class.getName(), null, R.id.full_screen_fragment_for_retain, false, false);
        activity.getSupportFragmentManager().executePendingTransactions();
        RetainFragment page = (RetainFragment) activity.getSupportFragmentManager().findFragmentByTag(RetainFragment.class.getName());
        assertNotNull(page);
        // requireView throws if the view was never created, which shows the page is fully set up
        // before the purchase.
        page.requireView();
        // This purchase flow ends unpaid, as the next assertion shows.
        InitHelper.start(activity, yearlyPlan());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdManager.INSTANCE.isPro());

        // The test stands in for the store: it hands a purchase to the app's purchase listener.
        RequestMode.getInstance().listener.onPurchasesUpdated(TestProducts.result(BillingClient.BillingResponseCode.OK),
                new ArrayList<>(Collections.singletonList(TestProducts.purchase("pro", "token-from-test"))));
        // Runs what the purchase listener posted, and the pending transactions then remove the Pro
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue("Pro unlocked", AdManager.INSTANCE.isPro());
        assertFalse("the Pro page closed", page.isAdded());
        assertFalse("the open Settings screen drops its Pro banner", showsProBanner(activity));

        // Polls up to 200 times at 100 ms, about 20 seconds, for the background upload to reach
        // the server.
        for (int i = 0; i < 200 && server.requests().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertFalse("the token went to the purchase-check server", server.requests().isEmpty());
        assertTrue(server.requests().get(0).body.contains("token-from-test"));
        // Lets the main-thread handling of the server's refusal run before checking that Pro is
        // still on.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("its refusal changes nothing", AdManager.INSTANCE.isPro());
    }
}
