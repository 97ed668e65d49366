package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapResourceDecoder implements ResourceDecoder {
    public final int kind;
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder() {
        this.kind = 0;
        this.bitmapPool = new DefaultBitmapPool();
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                return decodeSource((ImageDecoder.Source) obj, i, i2, options);
            default:
                Bitmap bitmap = ((BitmapHolder) obj).getBitmap();
                return DecodedBitmapResource.obtain(this.bitmapPool, bitmap);
        }
    }

    public DecodedBitmapResource decodeSource(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        HeaderDecodedListener listener = new HeaderDecodedListener(i, i2, options);
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v("BitmapImageDecoder", "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + i + "x" + i2 + "]");
        }
        return new DecodedBitmapResource((DefaultBitmapPool) this.bitmapPool, bitmap);
    }

    public BitmapResourceDecoder(BitmapPool bitmapPool) {
        this.kind = 1;
        this.bitmapPool = bitmapPool;
    }
}
