package unnamed;

import android.graphics.Bitmap;

public final class BitmapSaveCoroutine extends tw3 implements eg1 {

    public final int kind;
    public final Bitmap bitmap;
    public final String path;

    public BitmapSaveCoroutine(final Bitmap bitmap, final String path, final z90 continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.bitmap = bitmap;
        this.path = path;
    }

    @Override
    public final z90 create(
            final Object value, final z90 completion) {
        int kind = this.kind;
        String path = this.path;
        Bitmap bitmap = this.bitmap;
        switch(kind)
        {
            case 0:
                return new BitmapSaveCoroutine(bitmap, path, completion, 0);
            default:
                return new BitmapSaveCoroutine(bitmap, path, completion, 1);
        }
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        int kind = this.kind;
        g74 unit = g74.a;
        ab0 scope = (ab0) p1;
        z90 completion = (z90) p2;
        switch(kind)
        {
            case 0:
                return ((BitmapSaveCoroutine) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((BitmapSaveCoroutine) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        int kind = this.kind;
        String path = this.path;
        Bitmap bitmap = this.bitmap;
        switch(kind)
        {
            case 0:
            {
                qb6.t(result);
                ImageSaver saver = BitmapSaver.saver;
                return BitmapSaver.save(bitmap, path, 4);
            }
            default:
            {
                qb6.t(result);
                ImageSaver saver = BitmapSaver.saver;
                return BitmapSaver.save(bitmap, path, 4);
            }
        }
    }

}
