/*
 * Contract for views that draw a photo through a filter property. It exposes the property, the
 * current value and the rendered bitmap, and accepts a segmentation mask.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.editor.bean.FilterProperty;

/** A view that shows a photo through a filter (FilterTextureView and its GAKit renderer). */
public interface FilterRenderer {
    float getCurrent();

    FilterProperty getFilterProperty();

    Bitmap getResultBitmap();

    void setFilterProperty(FilterProperty filterProperty);

    void setSegmentMask(Bitmap bitmap);
}
