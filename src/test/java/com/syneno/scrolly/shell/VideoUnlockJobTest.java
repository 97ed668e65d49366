/*
 * Opens the rewarded-ad unlock page the way the detail page does and then drives the test ad by
 * hand: after the unlock click the shown ad is read from RewardAd.showing, its reward is granted
 * directly and it is closed. Before that, the activity's connectivity manager gets a validated
 * internet network and the ad network is filled so a load can succeed. The after-hook clears the
 * static ad state and both listeners, so a later test starts with no ad showing and no callbacks
 * from this one.
 */
package com.syneno.scrolly.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.syneno.scrolly.databinding.FragmentVideoUnlockBinding;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.ActivityNavigator;
import unnamed.AdManager2;
import unnamed.AdNetwork;
import unnamed.ClickGuard;
import unnamed.EditSessionState;
import unnamed.FavoriteItem;
import unnamed.RewardAd;
import unnamed.StringDecoder;
import unnamed.VideoUnlockFragment;

/**
 * Unlock by a rewarded ad: the unlock page, opened over MainActivity for an ad-unlocked template as the detail page
 * opens it (ActivityNavigator.openTemplate), loads the ad on "unlock" and shows it; once the ad reports the reward the
 * template is kept as unlocked, and the page closes when the ad closes. (The detail page itself reaches this page only
 * past its network check, whose system service name is hidden: see NOTES.)
 */
@RunWith(RobolectricTestRunner.class)
public class VideoUnlockJobTest {

    @After
    public void noAds() {
        AdNetwork.reset();
        RewardAd.showing = null;
        AdManager2.adShownListener = null;
        AdManager2.rewardListener = null;
    }

    @Test
    public void rewardUnlocksTheTemplateAndThePageCloses() throws Exception {
        MainActivity host = MainScreen.start();
        ConnectivityManager cm = host.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are registered for the active network, so a check of that network for
        // internet and validation passes.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AdNetwork.fill(StringDecoder.decode("", "")); // the rewarded ad unit (a hidden id)
        FavoriteItem template = HomeFeedTest.template("t_ad", 1);
        // The id and the name are both t_ad, so the unlocked-set checks below hold whichever of
        // the two the page stores.
        template.name = "t_ad";

        ActivityNavigator.openTemplate(host, template, null);
        ShellIdle.until(() -> host.getSupportFragmentManager().findFragmentByTag(VideoUnlockFragment.class.getName()) != null);
        VideoUnlockFragment page = (VideoUnlockFragment) host.getSupportFragmentManager().findFragmentByTag(VideoUnlockFragment.class.getName());
        // Zeroing ClickGuard.lastClickTime keeps the time of an earlier click from holding back
        // this one.
        ClickGuard.lastClickTime = 0L;
        ((FragmentVideoUnlockBinding) page.getBinding()).btnUnlock.performClick();
        assertTrue("the ad is shown", ShellIdle.until(() -> RewardAd.showing != null));
        // Loading and showing the ad doesn't unlock the template; only the reward does.
        assertFalse(EditSessionState.unlockedItems.contains("t_ad"));

        // The unlocked set is checked straight after the reward with no idle wait, so the reward
        // callback must record the unlock on this thread.
        RewardAd.showing.earnReward("unlock", 1);
        assertTrue(EditSessionState.unlockedItems.contains("t_ad"));
        RewardAd.showing.close();
        assertTrue("the page closed", ShellIdle.until(() -> !page.isAdded()));
    }
}
