/*
 * Sends a message over each Pigeon channel that App.onCreate registered on the Dart runner,
 * exactly as the Dart side would. It then decodes the replies. Each call encodes an argument list
 * with the channel's codec and dispatches it under the channel name. It then idles the main looper
 * so replies posted there arrive before anything is asserted. The splash tests put a fake splash
 * page into ActivityTracker to see whether a handler moved it on.
 */
package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.syneno.scrolly.App;
import com.syneno.scrolly.AppMainProcessStartTest;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityTracker;
import unnamed.ChannelCodec;
import unnamed.DartRunner;
import unnamed.NativeAppGlobalApiCodec;
import unnamed.NativeGuideLanApiCodec;
import unnamed.NativeSplashApi;
import unnamed.NativeSplashApiCodec;
import unnamed.UserProperties;

/** Flutter: each Pigeon channel App.onCreate registers answers a call from the Dart side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = {AppMainProcessStartTest.MainProcessPid.class})
public class FlutterChannelsTest {
    // Prefix of every channel name; P + NAMES[kind] is the full channel.
    static final String P = "dev.flutter.pigeon.";
    // A channel's index here is the kind passed to send and call: 0 to 5 are NativeAppGlobalApi, 6
    // and 7 NativeGuideLanApi, 8 to 11 NativeSplashApi. codecOf splits the kinds the same way.
    static final String[] NAMES = {
            "NativeAppGlobalApi.isHadAd", "NativeAppGlobalApi.loadAd", "NativeAppGlobalApi.setData",
            "NativeAppGlobalApi.loadConfig", "NativeAppGlobalApi.showOHCd", "NativeAppGlobalApi.sendEvent",
            "NativeGuideLanApi.showCardAd", "NativeGuideLanApi.hideCardViewWhenFailed",
            "NativeSplashApi.showAd", "NativeSplashApi.showFrag", "NativeSplashApi.goToNextPage",
            "NativeSplashApi.isShowGuideLan"};

    // Runner shared by every call in a test, taken from UserProperties.engineHolder before each
    // test.
    DartRunner runner;

    @Before
    public void setUp() {
        // App.onCreate, in the main process, started the engine and registered the channels on it.
        runner = UserProperties.engineHolder.dartRunner;
    }

    @AfterClass
    public static void stopNamedProcess() {
        AppMainProcessStartTest.stopNamedProcess();
    }

    // Chooses the codec of the API that owns the kind: kind 3 gets NativeAppGlobalApiCodec, kind 7
    // (under 8) gets NativeGuideLanApiCodec, and kind 10 gets NativeSplashApiCodec.
    static ChannelCodec codecOf(int kind) {
        if (kind < 6) {
            return NativeAppGlobalApiCodec.get();
        }
        return (ChannelCodec) (kind < 8 ? NativeGuideLanApiCodec.codec : NativeSplashApiCodec.codec).getValue();
    }

    /** A call from the Dart side whose answers (decoded) arrive in {@link #answers}. */
    static final class Pending {
        /**
         * Decoded replies in arrival order; a handler that never replies leaves this list empty.
         */
        final List<Object> answers = new ArrayList<>();
    }

    Pending send(int kind, Object... args) {
        ChannelCodec codec = codecOf(kind);
        Pending pending = new Pending();
        // The arguments go as one list, the shape a Pigeon method call takes.
        ByteBuffer message = codec.encodeMessage(new ArrayList<>(Arrays.asList(args)));
        runner.handleMessageFromDart(P + NAMES[kind], message, reply -> pending.answers.add(codec.decodeMessage(reply)));
        // Handlers may reply from work posted to the main thread, so the looper is drained before
        // the caller reads the answers.
        shadowOf(Looper.getMainLooper()).idle();
        return pending;
    }

    List call(int kind, Object... args) {
        List<Object> answers = send(kind, args).answers;
        // Exactly one reply per call: zero means the handler never answered, two means it answered
        // twice.
        assertEquals(NAMES[kind] + " answers once", 1, answers.size());
        // A successful reply is a one-element list holding the result; an error reply is a longer
        // list.
        assertNotNull(NAMES[kind] + " answers a list", answers.get(0));
        return (List) answers.get(0);
    }

    @Test
    public void everyChannelAnswers() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "splash");
        params.put("count", 2);
        assertEquals(Collections.singletonList(false), call(0, "splash_ad"));
        assertEquals(Collections.singletonList(null), call(1, "splash_ad"));
        assertEquals(Collections.singletonList(null), call(2, "lan", "en"));
        // loadConfig answers with a single result whose value is not checked.
        assertEquals(1, call(3, "splash_wait_ms").size());
        assertEquals(Collections.singletonList(false), call(4, "splash_ad"));
        assertEquals(Collections.singletonList(null), call(5, "SplashShow", params));
        assertEquals(Collections.singletonList(null), call(6, "guide_card"));
        assertEquals(Collections.singletonList(null), call(7));
        assertEquals(Collections.singletonList(false), call(8, "splash_ad"));
        assertEquals(Collections.singletonList(null), call(9));
        assertEquals(Collections.singletonList(null), call(10));
        // isShowGuideLan answers one result; its value is not checked.
        assertEquals(1, call(11).size());
    }

    @Test
    public void aBadCallAnswersWithAnError() {
        // isHadAd with no argument makes the handler read a missing list element. The reply is a
        // three-element error list whose first element is the exception's simple class name.
        List error = call(0);
        assertEquals(3, error.size());
        assertEquals("IndexOutOfBoundsException", error.get(0));
    }

    /** A splash page as the launcher is one. */
    public static class Splash extends Activity implements NativeSplashApi.SplashPage {
        /**
         * Set by proceed, which a splash handler calls when it moves the splash on.
         */
        boolean proceeded;

        @Override
        public void proceed() {
            proceeded = true;
        }
    }

    @Test
    public void goToNextPageMovesTheSplashOn() {
        // Kind 10 is goToNextPage, which must call proceed on the open splash page.
        assertTrue(splashProceedsAfter(10));
    }

    @Test
    public void showFragLeavesTheSplashWhereItIs() {
        // Kind 9 is showFrag, which answers null but must not call proceed.
        assertFalse(splashProceedsAfter(9));
    }

    /** Calls the splash handler of this kind with a splash page open; answers whether the splash moved on. */
    private boolean splashProceedsAfter(int kind) {
        // Created but not resumed: enough for the handler to find it through ActivityTracker.
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        // The tracker's list is guarded by its own lock here, both when adding and when removing
        // the page.
        synchronized (ActivityTracker.activities) {
            ActivityTracker.activities.add(splash);
        }
        try {
            assertEquals(Collections.singletonList(null), call(kind));
            return splash.proceeded;
        } finally {
            // Removed even if an assertion fails, so later tests never find a stale splash page.
            synchronized (ActivityTracker.activities) {
                ActivityTracker.activities.remove(splash);
            }
        }
    }
}
