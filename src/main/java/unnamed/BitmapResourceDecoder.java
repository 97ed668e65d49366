package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import java.io.IOException;

public final class BitmapResourceDecoder implements ResourceDecoder {
    public final int kind;
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder() {
        this.kind = 0;
        this.bitmapPool = new BitmapPoolAdapter();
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
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                return decodeSource((ImageDecoder.Source) obj, i, i2, options);
            default:
                Bitmap bitmap = ((GifDecoder) obj).getNextFrame();
                return BitmapResource.obtain(bitmap, this.bitmapPool);
        }
    }

    public BitmapResource decodeSource(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        DefaultOnHeaderDecodedListener listener = new DefaultOnHeaderDecodedListener(i, i2, options);
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v("BitmapImageDecoder", "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + i + "x" + i2 + "]");
        }
        return new BitmapResource(bitmap, (BitmapPoolAdapter) this.bitmapPool);
    }

    public BitmapResourceDecoder(BitmapPool bitmapPool) {
        this.kind = 1;
        this.bitmapPool = bitmapPool;
    }
}
