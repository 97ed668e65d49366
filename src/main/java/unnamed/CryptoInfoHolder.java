package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

    public int cryptoMode;

    public int flags;

    public int subSampleCount;

    public long presentationTimeUs;

}
