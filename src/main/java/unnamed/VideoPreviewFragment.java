/*
 * Full-screen preview of a gallery item that opens and closes with a circular reveal centred at
 * (x, y). onViewCreated reads a CropRegion and the centre from the arguments, shows the video
 * container and a minutes:seconds label for videos, launches a background task, and plays the
 * opening reveal. onResume posts PreviewVideoStart for the stored video path. Lifting or
 * cancelling a touch calls dismissWithAnimation, which the exiting flag limits to one run. The
 * TrimPlayer is paused and released on every pause and on destroy, and is dropped on destroy.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import com.syneno.scrolly.databinding.FragmentGalleryPreviewBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VideoPreviewFragment extends BaseFragment<FragmentGalleryPreviewBinding, NoViewModel>
    implements View.OnTouchListener
{

    /**
     * Set by the first dismiss and never cleared, so repeated touches or calls cannot start a
     * second exit.
     */
    public boolean exiting;
    public boolean isVideo;
    /**
     * Video length in milliseconds, taken from the CropRegion; it feeds the duration label.
     */
    public long durationMs;
    public TrimPlayer player;
    public Size mediaSize;
    public Uri mediaUri;
    public final String logTag = StringDecoder.decode("", "");
    public String videoPath;
    /**
     * Centre of both reveal animations; it defaults to the screen centre and is then taken from
     * the arguments.
     */
    public int x;
    public int y;
    public final int defaultDuration;

    public VideoPreviewFragment()
    {
        defaultDuration = 1400;
    }

    public final void dismissWithAnimation()
    {
        if (!exiting)
        {
            // The flag is set before any branch, so later calls return at once even when no
            // animation could be started.
            exiting = true;
            FragmentActivity activity = getActivity();
            int centerX = x;
            int centerY = y;
            if (activity != null)
            {
                View view = getView();
                if (view != null && view.isAttachedToWindow())
                {
                    // The circle shrinks from radius max(width, height) to 0 around (x, y); for
                    // example, a 1080x1920 view starts at radius 1920. AnimatorCallback receives
                    // the view, the activity and this fragment for when the animation ends.
                    Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY,
                            (int)Math.max((double)view.getWidth(), (double)view.getHeight()), 0.0F);
                    animator.setDuration(200L);
                    animator.addListener(new AnimatorCallback(view, activity, this));
                    animator.start();
                    return;
                }
                // Fallback when there is no view or it is detached: the fragment is found by its
                // class-name tag and removed without animation.
                AppLog.log(6, "", "");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.getClass();
                Fragment fragment = fragmentManager.findFragmentByTag(VideoPreviewFragment.class.getName());
                if (fragment != null)
                {
                    FragmentTransaction record = fragmentManager.beginTransaction();
                    record.remove(fragment);
                    // The removal is committed in finally, after executePendingTransactions
                    // returns or throws. commitAllowingStateLoss lets the commit go through even
                    // after the activity's state has been saved.
                    try
                    {
                        fragmentManager.executePendingTransactions();
                        return;
                    }
                    catch (IllegalStateException illegalstateexception)
                    {
                        illegalstateexception.printStackTrace();
                    }
                    finally
                    {
                        record.commitAllowingStateLoss();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final String getLogTag()
    {
        return logTag;
    }

    @Override
    public final void onDestroy()
    {
        // Each step is null-checked because player may never have been set; onPause has already
        // released it once by this point.
        TrimPlayer trimplayer = player;
        if (trimplayer != null)
        {
            trimplayer.pause();
        }
        trimplayer = player;
        if (trimplayer != null)
        {
            trimplayer.release();
        }
        ((FragmentGalleryPreviewBinding)getBinding()).videoPreviewContainer.removeAllViews();
        // Clearing the reference makes any later null check skip the player.
        player = null;
        super.onDestroy();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        motionevent.getClass();
        int action = motionevent.getAction();
        // Only the end of a gesture dismisses the preview; down and move events are consumed but
        // ignored. The listener is removed first, so nothing after this gesture reaches this
        // handler.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            ((FragmentGalleryPreviewBinding)getBinding()).rootLayout.setOnTouchListener(null);
            dismissWithAnimation();
        }
        // Returns true for every action, so the root layout keeps receiving the whole gesture,
        // including ACTION_UP.
        return true;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // The player is released on every pause; for videos, onResume posts PreviewVideoStart
        // again.
        TrimPlayer trimplayer = player;
        if (trimplayer != null)
        {
            trimplayer.pause();
        }
        trimplayer = player;
        if (trimplayer != null)
        {
            trimplayer.release();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // post runs PreviewVideoStart later on the container's UI thread, after this callback has
        // returned.
        if (isVideo)
        {
            String path = videoPath;
            if (path != null)
            {
                ((FragmentGalleryPreviewBinding)getBinding()).videoPreviewContainer.post(new PreviewVideoStart(this, path));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        view.getClass();
        super.onViewCreated(view, bundle);
        ((FragmentGalleryPreviewBinding)getBinding()).rootLayout.setOnTouchListener(this);
        Lazy sizeCache = DensityUtils.lazyInstance;
        // The default centre is half the screen width and half the display height; for example, a
        // 1080x2400 display gives (540, 1200).
        x = DensityUtils.getScreenWidth(requireContext()) / 2;
        Context context = requireContext().getApplicationContext();
        context.getClass();
        Object service = context.getSystemService("");
        service.getClass();
        WindowManager windowManager = (WindowManager)service;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        y = displaymetrics.heightPixels / 2;
        Bundle arguments = getArguments();
        if (arguments != null)
        {
            // A missing key or a parcelable of another type counts as null, so the media fields
            // keep their defaults.
            Parcelable parcelable = arguments.getParcelable(StringDecoder.decode("", ""));
            CropRegion cropregion;
            if (parcelable instanceof CropRegion)
            {
                cropregion = (CropRegion)parcelable;
            } else
            {
                cropregion = null;
            }
            if (cropregion != null)
            {
                mediaUri = cropregion.getUri();
                videoPath = cropregion.path;
                isVideo = cropregion.isVideo();
                durationMs = cropregion.duration;
            }
            // getInt returns 0 for a missing key, so when arguments exist without these keys the
            // centre moves to (0, 0) rather than staying at the screen centre.
            x = arguments.getInt(StringDecoder.decode("", ""));
            y = arguments.getInt(StringDecoder.decode("", ""));
        }
        if (isVideo)
        {
            ((FragmentGalleryPreviewBinding)getBinding()).videoPreviewContainer.setVisibility(View.VISIBLE);
            ((FragmentGalleryPreviewBinding)getBinding()).ivVideoIndicator.setVisibility(View.GONE);
            ((FragmentGalleryPreviewBinding)getBinding()).tvVideoDuration.setVisibility(View.VISIBLE);
            Object args[] = new Object[2];
            // Example: 125000 ms gives 125 s, which is minutes 2 and seconds 5. The % 3600 drops
            // whole hours, so 3725000 ms also shows 2 and 5.
            long seconds = durationMs / 1000L;
            long minutes = seconds % 3600L / 60L;
            long remainingSeconds = seconds % 60L;
            TextView durationView = ((FragmentGalleryPreviewBinding)getBinding()).tvVideoDuration;
            Locale locale = Locale.US;
            String format = StringDecoder.decode("", "");
            args[0] = minutes;
            args[1] = remainingSeconds;
            // Locale.US keeps the formatted digits ASCII, whatever the device locale.
            durationView.setText(String.format(locale, format, Arrays.copyOf(args, 2)));
        }
        // The task runs on the IO dispatcher in the lifecycle scope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScrollyTaskLambda(this, null, 5));
        int centerX = x;
        int centerY = y;
        if (view.isAttachedToWindow())
        {
            // The opening reveal grows from 0 to a fixed 300 px radius over 200 ms; unlike the
            // exit, it does not scale with the view size.
            Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0.0F, 300.0F);
            animator.setDuration(200L);
            view.setVisibility(View.VISIBLE);
            animator.start();
            return;
        } else
        {
            // A detached view gets no opening animation; the case is only logged.
            AppLog.log(6, "", "");
            return;
        }
    }
}
