package com.telvivo.gakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.telvivo.shadows.ShadowGAKit;
import com.telvivo.shadows.ShadowGASingleImageScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Filter job on the engine's own classes: an effect and post-processing change the result bitmap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = {ShadowGAKit.class, ShadowGASingleImageScene.class})
public class GASingleImageSceneTest {

    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                bitmap.setPixel(x, y, Color.rgb(60 + x * 4, 90 + y * 3, 120));
            }
        }
        return bitmap;
    }

    @Test
    public void effectAndPostProcessingChangeTheResult() {
        GAKit kit = new GAKit();
        assertTrue(kit.initOffScreen());
        GASingleImageScene scene = kit.createSingleImageScene();
        assertNotNull(scene);
        Bitmap input = photo();
        scene.setInputBitmap(input);
        scene.enablePostProcess();
        Bitmap plain = scene.getResultBitmap(GASingleImageScene.GATextureBitmapConvertOption.Premultiply);
        assertEquals(input.getPixel(5, 5), plain.getPixel(5, 5));

        assertTrue(scene.canLoadEffect());
        GAEffectInfo info = scene.loadEffect("effects/warm_film");
        assertNotNull(info.sliderConfigs);
        Bitmap filtered = scene.getResultBitmap(GASingleImageScene.GATextureBitmapConvertOption.Premultiply);
        assertNotEquals(input.getPixel(5, 5), filtered.getPixel(5, 5));

        GAEffectSliderConfig slider = info.sliderConfigs[0];
        scene.updateEffectParam(slider.position, slider.key, slider.min);
        assertEquals(input.getPixel(5, 5), scene.getResultBitmap(GASingleImageScene.GATextureBitmapConvertOption.Premultiply).getPixel(5, 5));

        scene.clearEffects();
        scene.postSetExposure(1f);
        Bitmap brighter = scene.getResultBitmap(GASingleImageScene.GATextureBitmapConvertOption.Premultiply);
        assertTrue(Color.red(brighter.getPixel(5, 5)) > Color.red(input.getPixel(5, 5)));
        kit.release();
    }

    @Test
    public void bodySegmentationEffectPullsTheMaskThroughTheListener() {
        ArrayList<GAEffectInfo.GAEffectRequirement> requirements = GAKit.getEffectRequirements("effects/body_seg_glow");
        assertTrue(requirements.contains(GAEffectInfo.GAEffectRequirement.Body_Seg));
        assertTrue(GAKit.getEffectRequirements("effects/warm_film").isEmpty());

        GAKit kit = new GAKit();
        Bitmap mask = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 20; x++) {
                mask.setPixel(x, y, Color.WHITE);
            }
        }
        kit.setListener(scene -> mask);
        GASingleImageScene scene = kit.createSingleImageScene();
        Bitmap input = photo();
        scene.setInputBitmap(input);
        scene.loadEffect("effects/body_seg_glow");
        Bitmap out = scene.getResultBitmap(GASingleImageScene.GATextureBitmapConvertOption.DoNothing);
        assertNotEquals(input.getPixel(5, 5), out.getPixel(5, 5));
        assertEquals(input.getPixel(35, 5), out.getPixel(35, 5));
    }
}
