package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
import unnamed.EngineHolder;
import unnamed.NativeAppGlobalApiCodec;
import unnamed.NativeGuideLanApiCodec;
import unnamed.NativeSplashApi;
import unnamed.NativeSplashApiCodec;
import unnamed.PigeonHandler;
import unnamed.PigeonMessageChannel;

/** Flutter: each Pigeon channel the app registers answers a call from the Dart side. */
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelsTest {
    static final String P = "dev.flutter.pigeon.";
    static final String[] NAMES = {
            "NativeAppGlobalApi.isHadAd", "NativeAppGlobalApi.loadAd", "NativeAppGlobalApi.setData",
            "NativeAppGlobalApi.loadConfig", "NativeAppGlobalApi.showOHCd", "NativeAppGlobalApi.sendEvent",
            "NativeGuideLanApi.showCardAd", "NativeGuideLanApi.hideCardViewWhenFailed",
            "NativeSplashApi.showAd", "NativeSplashApi.showFrag", "NativeSplashApi.goToNextPage",
            "NativeSplashApi.isShowGuideLan"};

    DartRunner runner;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        runner = new EngineHolder(context).dartRunner;
        // Registered as App.onCreate registers them.
        for (int kind = 0; kind < 12; kind++) {
            new PigeonMessageChannel(runner, P + NAMES[kind], codecOf(kind), null, 3, false)
                    .setMessageHandler(new PigeonHandler(kind));
        }
    }

    static ChannelCodec codecOf(int kind) {
        if (kind < 6) {
            return NativeAppGlobalApiCodec.get();
        }
        return (ChannelCodec) (kind < 8 ? NativeGuideLanApiCodec.codec : NativeSplashApiCodec.codec).getValue();
    }

    List call(int kind, Object... args) {
        ChannelCodec codec = codecOf(kind);
        List<Object> answers = new ArrayList<>();
        ByteBuffer message = codec.encodeMessage(new ArrayList<>(Arrays.asList(args)));
        runner.handleMessageFromDart(P + NAMES[kind], message, reply -> answers.add(codec.decodeMessage(reply)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NAMES[kind] + " answers once", 1, answers.size());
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
        assertEquals(1, call(3, "splash_wait_ms").size());
        assertEquals(Collections.singletonList(false), call(4, "splash_ad"));
        assertEquals(Collections.singletonList(null), call(5, "SplashShow", params));
        assertEquals(Collections.singletonList(null), call(6, "guide_card"));
        assertEquals(Collections.singletonList(null), call(7));
        assertEquals(Collections.singletonList(false), call(8, "splash_ad"));
        assertEquals(Collections.singletonList(null), call(9));
        assertEquals(Collections.singletonList(null), call(10));
        assertEquals(1, call(11).size());
    }

    @Test
    public void aBadCallAnswersWithAnError() {
        List error = call(0);
        assertEquals(3, error.size());
        assertEquals("IndexOutOfBoundsException", error.get(0));
    }

    /** A splash page as the launcher is one. */
    public static class Splash extends Activity implements NativeSplashApi.SplashPage {
        boolean proceeded;

        @Override
        public void proceed() {
            proceeded = true;
        }
    }

    @Test
    public void goToNextPageMovesTheSplashOn() {
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        synchronized (ActivityTracker.activities) {
            ActivityTracker.activities.add(splash);
        }
        try {
            assertEquals(Collections.singletonList(null), call(10));
            assertTrue(splash.proceeded);
        } finally {
            synchronized (ActivityTracker.activities) {
                ActivityTracker.activities.remove(splash);
            }
        }
    }
}
