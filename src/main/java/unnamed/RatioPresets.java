/*
 * Turns a raw JSON resource into a list of AspectRatio presets, naming each by its numbers; any
 * read or parse error yields an empty list.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import scroll.collage.carousel.insmix.R;

/**
 * The ratios the canvas ratio panel and the crop ratio row offer, from the list the app ships (res/raw/ratios.json:
 * [w, h] pairs, [-1, -1] the screen's ratio). Each is named "w:h" by its numbers (the screen's by the screen's size).
 */
public final class RatioPresets {
    private RatioPresets() {
    }

    public static ArrayList load(Context context) {
        ArrayList ratios = new ArrayList();
        try (InputStream in = context.getResources().openRawResource(R.raw.ratios)) {
            // The whole resource is read as UTF-8 text before parsing.
            JSONArray pairs = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < pairs.length(); i++) {
                int w = pairs.getJSONArray(i).getInt(0);
                int h = pairs.getJSONArray(i).getInt(1);
                String name = w == -1 && h == -1 ? screenName(context) : w + ":" + h;
                ratios.add(new AspectRatio(name, 0, w, h, name));
            }
        } catch (java.io.IOException | JSONException e) {
            // Cleared so that a failure part-way through returns an empty list, never a partial
            // one.
            ratios.clear();
        }
        return ratios;
    }

    /** The screen's width:height (shorter side first), reduced. */
    private static String screenName(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Shorter side first, so portrait and landscape give the same name.
        int w = Math.min(metrics.widthPixels, metrics.heightPixels);
        int h = Math.max(metrics.widthPixels, metrics.heightPixels);
        // Zero metrics fall back to a fixed "9:16".
        if (w <= 0) {
            return "9:16";
        }
        // Euclid's algorithm: for 1080 x 2400, gcd steps through 2400, 1080, 240 and ends at 120,
        // giving "9:20".
        int gcd = w;
        for (int rest = h; rest != 0; ) {
            int next = gcd % rest;
            gcd = rest;
            rest = next;
        }
        return w / gcd + ":" + h / gcd;
    }
}
