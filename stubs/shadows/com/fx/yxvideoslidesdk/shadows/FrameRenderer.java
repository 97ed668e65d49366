/*
 * STAND-IN (test scope): part of the plain-Java stand-in for the video SDK's native engine
 * (libYXVideoEngine), which cannot load on a JVM. Not the engine itself.
 *
 * Draws compositions into a frame the way the engine lays them out: the composition's layout
 * frame inside the canvas, each slot's layout frame inside it, transforms, crops, opacity,
 * backgrounds. Image slots are decoded from their files (or bitmaps), video slots show the
 * frame at the requested time when the file holds JPEG frames (the stand-in's own output) and a
 * grey frame of the video's size otherwise. Missing inputs are reported with the engine's codes.
 */
package com.fx.yxvideoslidesdk.shadows;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.fx.yxvideoslidesdk.model.BackgroundSource;
import com.fx.yxvideoslidesdk.model.ColorF;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.Slot;
import com.fx.yxvideoslidesdk.model.SlotSource;
import com.fx.yxvideoslidesdk.model.Transform;
import com.fx.yxvideoslidesdk.model.VideoClip;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class FrameRenderer {
    /** Engine code for a source file that does not exist (MediaError IO_NOT_FOUND). */
    static final int CODE_SOURCE_NOT_FOUND = -104;
    /** Engine code for a source that cannot be opened (MediaError SOURCE_INVALID). */
    static final int CODE_OPEN_INPUT_FAILED = -100;
    /** Engine code for a missing image resource (MediaError RESOURCE_NOT_FOUND). */
    static final int CODE_RESOURCE_NOT_FOUND = -700;

    /** An input the engine needs is missing or unreadable. */
    static final class InputException extends Exception {
        final int code;

        InputException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, Mp4Files.Info> infos = new HashMap<>();
    private final Map<String, BufferedImage> images = new HashMap<>();

    static {
        System.setProperty("java.awt.headless", "true");
    }

    Mp4Files.Info info(String path) throws InputException {
        Mp4Files.Info info = infos.get(path);
        if (info != null) return info;
        File file = new File(path);
        if (!file.isFile()) throw new InputException(CODE_SOURCE_NOT_FOUND, "source not found: " + path);
        info = Mp4Files.probe(file);
        if (info == null) throw new InputException(CODE_OPEN_INPUT_FAILED, "cannot open source: " + path);
        infos.put(path, info);
        return info;
    }

    /** Playable length of a clip in ms: its range, bounded by the file's duration. */
    long clipDurationMs(VideoClip clip) throws InputException {
        long fileMs = info(clip.path).durationMs;
        long end = clip.endMs == Long.MAX_VALUE ? fileMs : Math.min(clip.endMs, fileMs > 0 ? fileMs : clip.endMs);
        return Math.max(0, end - clip.startMs);
    }

    /** The longest video among the compositions' slots; 0 when none holds a video. */
    long durationMs(List<Composition> compositions) throws InputException {
        long max = 0;
        for (Composition c : compositions) {
            for (Slot slot : c.slots) {
                if (slot.source instanceof SlotSource.Video) {
                    max = Math.max(max, clipDurationMs(((SlotSource.Video) slot.source).clip));
                }
            }
        }
        return max;
    }

    boolean hasVideo(List<Composition> compositions) {
        for (Composition c : compositions) {
            for (Slot slot : c.slots) {
                if (slot.source instanceof SlotSource.Video) return true;
            }
        }
        return false;
    }

    /** Renders the canvas background and the compositions, in order, at {@code timeMs}. */
    BufferedImage render(int width, int height, BackgroundSource canvasBackground, List<Composition> compositions,
                         long timeMs) throws InputException {
        BufferedImage frame = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = frame.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Rectangle2D canvas = new Rectangle2D.Float(0, 0, width, height);
        if (canvasBackground != null) fill(g, canvas, canvasBackground);
        for (Composition c : compositions) drawComposition(g, c, canvas, timeMs);
        g.dispose();
        return frame;
    }

    private void drawComposition(Graphics2D g, Composition c, Rectangle2D canvas, long timeMs) throws InputException {
        Rectangle2D frame = place(c.layoutFrame, canvas);
        AffineTransform saved = g.getTransform();
        Shape savedClip = g.getClip();
        applyTransform(g, c.transform, frame, canvas);
        if (c.background != null) {
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, clamp(c.opacity)));
            fill(g, frame, c.background);
        }
        for (Slot slot : c.slots) {
            drawSlot(g, slot, frame, c.opacity, timeMs);
        }
        g.setTransform(saved);
        g.setClip(savedClip);
        g.setComposite(AlphaComposite.SrcOver);
    }

    private void drawSlot(Graphics2D g, Slot slot, Rectangle2D parent, float parentOpacity, long timeMs)
            throws InputException {
        Rectangle2D rect = place(slot.layoutFrame, parent);
        AffineTransform saved = g.getTransform();
        Shape savedClip = g.getClip();
        applyTransform(g, slot.transform, rect, parent);
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, clamp(parentOpacity * slot.opacity)));
        g.clip(rect);
        SlotSource source = slot.source;
        if (source instanceof SlotSource.Solid) {
            g.setColor(color(((SlotSource.Solid) source).color));
            g.fill(rect);
        } else {
            BufferedImage image;
            if (source instanceof SlotSource.Image) {
                SlotSource.Image img = (SlotSource.Image) source;
                image = img.bitmap != null ? fromBitmap(img.bitmap) : loadImage(img.path);
            } else {
                VideoClip clip = ((SlotSource.Video) source).clip;
                Mp4Files.Info info = info(clip.path);
                long length = clipDurationMs(clip);
                long t = slot.loop && length > 0 ? timeMs % length : Math.min(timeMs, length);
                image = Mp4Files.frameAt(new File(clip.path), info, clip.startMs + t);
                if (image == null) image = grey(info.width, info.height);
            }
            drawAspectFill(g, image, slot.crop, rect);
        }
        g.setTransform(saved);
        g.setClip(savedClip);
    }

    private BufferedImage loadImage(String path) throws InputException {
        BufferedImage cached = images.get(path);
        if (cached != null) return cached;
        File file = new File(path);
        if (!file.isFile()) throw new InputException(CODE_RESOURCE_NOT_FOUND, "image not found: " + path);
        BufferedImage image;
        try {
            image = ImageIO.read(file);
        } catch (IOException e) {
            image = null;
        }
        if (image == null) throw new InputException(CODE_OPEN_INPUT_FAILED, "cannot decode image: " + path);
        images.put(path, image);
        return image;
    }

    private static void drawAspectFill(Graphics2D g, BufferedImage image, RectF crop, Rectangle2D rect) {
        double sx = 0, sy = 0, sw = image.getWidth(), sh = image.getHeight();
        if (crop != null) {
            sx = crop.left * image.getWidth();
            sy = crop.top * image.getHeight();
            sw = Math.max(1, crop.width() * image.getWidth());
            sh = Math.max(1, crop.height() * image.getHeight());
        }
        double scale = Math.max(rect.getWidth() / sw, rect.getHeight() / sh);
        double dw = sw * scale, dh = sh * scale;
        double dx = rect.getX() + (rect.getWidth() - dw) / 2, dy = rect.getY() + (rect.getHeight() - dh) / 2;
        g.drawImage(image, (int) Math.round(dx), (int) Math.round(dy), (int) Math.round(dx + dw), (int) Math.round(dy + dh),
                (int) Math.round(sx), (int) Math.round(sy), (int) Math.round(sx + sw), (int) Math.round(sy + sh), null);
    }

    private void fill(Graphics2D g, Rectangle2D rect, BackgroundSource background) throws InputException {
        if (background instanceof BackgroundSource.Solid) {
            g.setColor(color(((BackgroundSource.Solid) background).getColor()));
            g.fill(rect);
        } else if (background instanceof BackgroundSource.Image) {
            BackgroundSource.Image img = (BackgroundSource.Image) background;
            Shape savedClip = g.getClip();
            g.clip(rect);
            drawAspectFill(g, img.getBitmap() != null ? fromBitmap(img.getBitmap()) : loadImage(img.getPath()), null, rect);
            g.setClip(savedClip);
        }
    }

    /** A normalized frame (0..1) placed inside a parent rectangle. */
    private static Rectangle2D place(RectF frame, Rectangle2D parent) {
        if (frame == null) return parent;
        return new Rectangle2D.Double(parent.getX() + frame.left * parent.getWidth(),
                parent.getY() + frame.top * parent.getHeight(),
                frame.width() * parent.getWidth(), frame.height() * parent.getHeight());
    }

    /** Translation is relative to the parent's size; scale, rotation and flips act about the center. */
    private static void applyTransform(Graphics2D g, Transform t, Rectangle2D rect, Rectangle2D parent) {
        if (t == null) return;
        double cx = rect.getCenterX(), cy = rect.getCenterY();
        g.translate(t.translationX * parent.getWidth(), t.translationY * parent.getHeight());
        g.translate(cx, cy);
        g.rotate(Math.toRadians(t.rotation));
        g.scale(t.scaleX * (t.flipX ? -1 : 1), t.scaleY * (t.flipY ? -1 : 1));
        g.translate(-cx, -cy);
    }

    private static float clamp(float opacity) {
        return Math.max(0f, Math.min(1f, opacity));
    }

    private static Color color(ColorF c) {
        return new Color(c.toPackedArgb(), true);
    }

    static BufferedImage grey(int width, int height) {
        BufferedImage image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        return image;
    }

    /** Scales an image to fit inside a box, keeping its aspect ratio; unchanged without a box. */
    static BufferedImage fit(BufferedImage image, int boxWidth, int boxHeight) {
        if (boxWidth <= 0 || boxHeight <= 0) return image;
        double scale = Math.min((double) boxWidth / image.getWidth(), (double) boxHeight / image.getHeight());
        int w = Math.max(1, (int) Math.round(image.getWidth() * scale));
        int h = Math.max(1, (int) Math.round(image.getHeight() * scale));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    static BufferedImage fromBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, argb, 0, w);
        return image;
    }

    static Bitmap toBitmap(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Pixel bytes with the rows bottom-up, as the engine reads them back from GL: R, G, B, A, the
     * byte order of an ARGB_8888 bitmap on a device. Robolectric's host graphics keep such bitmaps
     * as B, G, R, A; the bytes follow the running bitmap's order so the SDK's own conversion
     * (RgbaBitmaps.fromGlPixels) gives back the page's colours.
     */
    static byte[] toGlRgba(BufferedImage image) {
        boolean bgra = bitmapIsBgra();
        int w = image.getWidth(), h = image.getHeight();
        int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
        byte[] out = new byte[w * h * 4];
        for (int y = 0; y < h; y++) {
            int src = (h - 1 - y) * w;
            int dst = y * w * 4;
            for (int x = 0; x < w; x++) {
                int p = argb[src + x];
                out[dst++] = (byte) (bgra ? p : p >> 16);
                out[dst++] = (byte) (p >> 8);
                out[dst++] = (byte) (bgra ? p >> 16 : p);
                out[dst++] = (byte) (p >>> 24);
            }
        }
        return out;
    }

    private static boolean bitmapIsBgra() {
        try {
            Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            probe.setPixel(0, 0, 0xFF102030);
            java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(4);
            probe.copyPixelsToBuffer(bytes);
            return bytes.get(0) == 0x30;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
