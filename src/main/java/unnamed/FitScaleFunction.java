package unnamed;

import kotlin.jvm.functions.Function4;

public final class FitScaleFunction implements Function4 {
    public final int case_id;

    public FitScaleFunction(int caseId) {
        this.case_id = caseId;
    }

    @Override
    public final Object invoke(Object sourceWidth, Object sourceHeight, Object targetWidth, Object targetHeight) {
        switch (this.case_id) {
            case 0: {
                int srcW = (Integer) sourceWidth;
                int srcH = (Integer) sourceHeight;
                int dstW = (Integer) targetWidth;
                int dstH = (Integer) targetHeight;
                float dstWidth = (float) dstW;
                float srcWidth = (float) srcW;
                float dstHeight = (float) dstH;
                float srcHeight = (float) srcH;
                float min = Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
                return new ScaleOffset(min, 0.5f * (dstWidth - (srcWidth * min)), 0.5f * (dstHeight - (min * srcHeight)));
            }
            default: {
                int srcW = (Integer) sourceWidth;
                int srcH = (Integer) sourceHeight;
                int dstW = (Integer) targetWidth;
                int dstH = (Integer) targetHeight;
                float dstWidth = (float) dstW;
                float srcWidth = (float) srcW;
                float dstHeight = (float) dstH;
                float srcHeight = (float) srcH;
                float max = Math.max(dstWidth / srcWidth, dstHeight / srcHeight);
                return new ScaleOffset(max, (dstWidth - (max * srcWidth)) * 0.5f, (dstHeight - (max * srcHeight)) * 0.5f);
            }
        }
    }
}
