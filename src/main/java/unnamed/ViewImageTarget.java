/*
 * Shows an image loaded by Glide as a view's background instead of an ImageView's content. When
 * Glide clears the request, the background is replaced by the placeholder it passes, so the view
 * does not keep showing a released drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide target that shows the loaded image as the view's background. */
public final class ViewImageTarget extends CustomViewTarget<View, Drawable> {
    public ViewImageTarget(View view) {
        super(view);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setBackground(resource);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        view.setBackground(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
