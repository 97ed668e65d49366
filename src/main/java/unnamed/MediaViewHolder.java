/*
 * RecyclerView holder that looks up its add area, preview image, delete button and duration text
 * once at construction, so binding code reads fields instead of searching the view tree.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import scroll.collage.carousel.insmix.R;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final View addLayout;
    public final ImageView previewImage;
    public final View deleteButton;
    public final TextView durationText;

    public MediaViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View findViewById = view.findViewById(R.id.layout_add);
        StringDecoder.decode("", "");
        this.addLayout = findViewById;
        View findViewById2 = view.findViewById(R.id.img_preview);
        StringDecoder.decode("", "");
        // The casts throw ClassCastException if the layout gives these ids another view type, and
        // a missing id leaves the field null.
        this.previewImage = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.btn_delete);
        StringDecoder.decode("", "");
        this.deleteButton = findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_video_duration);
        StringDecoder.decode("", "");
        this.durationText = (TextView) findViewById4;
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
