/*
 * Robolectric tests of the AI cutout. The first test fakes a validated internet connection through
 * the ConnectivityManager shadow and taps AI_CUTOUT through LayerArrangeJobTest.tapMenu. Meanwhile
 * it records uncaught exceptions on the current thread, then checks the toast text, the processing
 * flag, the loading view and a layer pixel. The second test skips the network and the matting: it
 * calls MultiUseHolder.showCutoutResult directly with a drawn cut, idles the main looper past a
 * delay and checks that the cut replaced the layer's picture. Both give the layer a PathConfig
 * first, because a layer without a path makes the action do nothing.
 */
package com.syneno.scrolly.editor.cutout;

import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.LayerArrangeJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import com.fx.yxvideoslidesdk.TestMedia;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import scroll.collage.carousel.insmix.R;

import unnamed.CutoutResult;
import unnamed.EditorLayer;
import unnamed.MultiUseHolder;
import unnamed.MenuAction;
import unnamed.PathConfig;

/**
 * AI cutout on a validated network: the layer menu's AI_CUTOUT runs the cutout (ImageEditActivity.checkNetworkAndEdit,
 * ImageEditCoroutine5 kind 24), which asks the matting library for a session to cut the layer's picture. The session is
 * refused here: the app's certificate file is not in this build, and the library's licence check refuses an app whose
 * signature is not listed (ImageMattingUtilsTest). So no mask is made, and the run tells the first commit's cutout
 * callback (MultiUseHolder.showLoadError): the loading goes, nothing counts as running, the load-failed toast shows,
 * and the layer keeps its picture. Behind that check, a cut handed to the callback goes on the layer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiCutoutJobTest {

    @Test
    public void aiCutoutMenuRunsTheMattingWhoseLicenceRefusesAndTheCutoutStops() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer layer = CutoutEditJobTest.photoLayer(activity);
        // Any non-null path lets the AI_CUTOUT action go ahead. This one has an empty list.
        layer.path = new PathConfig("", 0, 1, new ArrayList());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // INTERNET and VALIDATED are both set on the active network's capabilities, so the
        // editor's network check passes and the run reaches the matting.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        ArrayList<Throwable> failures = new ArrayList<>();
        // The thread's own handler is saved, and a recording one is swapped in for the tap. The
        // finally block puts the original back even if tapMenu throws. The result is compared with
        // an empty list, so any recorded failure is printed in the assert message.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            LayerArrangeJobTest.tapMenu(activity, MenuAction.AI_CUTOUT);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals("the cutout's coroutine ends without failing", new ArrayList<>(), failures);

        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("the refused cutout says so", toast);
        // The expected text comes from getString on the resource, and the shown text is read from
        // tv_toast_message inside the toast's custom view.
        assertEquals(activity.getString(2131886130),
                ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString());
        assertFalse("no cutout runs", activity.isProcessing());
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        assertEquals(View.GONE, vb.layoutCutoutLoading.getRoot().getVisibility());
        // Pixel (100, 50) is the centre of the 200x100 red photo, so red there means the layer was
        // left untouched.
        assertEquals("the layer keeps its picture", Color.RED,
                CutoutEditJobTest.layerPicture(activity, layer).getPixel(100, 50));
    }

    /**
     * Behind the licence check: the cutout's own callback, made as the run makes it after a granted session, is handed
     * a cut picture while the run's loading view shows. After the ads' wait the cut becomes the layer's picture and the
     * loading view goes.
     */
    @Test
    public void aCutHandedToTheCutoutCallbackBecomesTheLayersPicture() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer layer = CutoutEditJobTest.photoLayer(activity);
        layer.path = new PathConfig("", 0, 1, new ArrayList());
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        // What the run (ImageEditCoroutine5 kind 24) shows before it asks the matting library for a session.
        vb.layoutCutoutLoading.getRoot().setVisibility(View.VISIBLE);
        Bitmap cut = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Paint subject = new Paint();
        subject.setColor(Color.GREEN);
        // The green rectangle spans x 50 to 150 and y 25 to 75 on a transparent 200x100 bitmap. So
        // (100, 50) lies inside the green, and (10, 10) lies outside and keeps alpha 0.
        new Canvas(cut).drawRect(50f, 25f, 150f, 75f, subject);
        ArrayList<Bitmap> cutouts = new ArrayList<>();
        cutouts.add(cut);
        // The holder is built with the activity, the layer and the cut, then handed a CutoutResult
        // holding that one bitmap.
        new MultiUseHolder(3, activity, layer, cut).showCutoutResult(new CutoutResult(cutouts));

        // Three seconds of main-looper time cover the wait before the swap. The await then polls
        // until the loading view is gone, and only after that is the layer's bitmap read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TestMedia.await(() -> vb.layoutCutoutLoading.getRoot().getVisibility() == View.GONE);
        Bitmap picture = CutoutEditJobTest.layerPicture(activity, layer);
        assertEquals("the subject is kept", Color.GREEN, picture.getPixel(100, 50));
        assertEquals("the rest is cut away", 0, Color.alpha(picture.getPixel(10, 10)));
        assertFalse("no cutout runs", activity.isProcessing());
    }
}
