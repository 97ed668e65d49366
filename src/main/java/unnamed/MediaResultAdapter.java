package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import scroll.collage.carousel.insmix.R;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MediaResultAdapter extends RecyclerAdapterBase {

    public static final String LOG_TAG = StringDecoder.decode("", "");

    public final List<String> items;
    public final Lifecycle playerConfigurator;
    public final LinkedHashMap<Integer, PlayerHolder> holdersByPosition = new LinkedHashMap<>();

    public TrimPlayer player;
    public int currentPosition;
    public PlayerHolder currentHolder;

    public MediaResultAdapter(List<String> items, Lifecycle lifecycle) {
        super();
        StringDecoder.decode("", "");
        this.items = items;
        this.playerConfigurator = lifecycle;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_media_result;
    }

    @Override
    public final void bindItem(MediaViewHolder viewHolder, Object item, int position) {
        String url = (String) item;
        PlayerHolder holder = createHolder(viewHolder, position);

        ImageView imageView = holder.imageView;
        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }

        View videoContainer = holder.videoContainer;
        if (videoContainer.getVisibility() != View.GONE) {
            videoContainer.setVisibility(View.GONE);
        }

        if (StringsKt.startsWith(url, StringDecoder.decode("", ""), true)) {
            Glide.with(imageView).asBitmap()
                    .load(url)
                    .apply(RequestOptions.frameOf(0L))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .fitCenter().into(imageView);
            return;
        }

        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
        Glide.with(imageView)
                .load(url)
                .fitCenter().into(imageView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }

        PlayerHolder playerHolder = createHolder(holder, position);
        holdersByPosition.put(position, playerHolder);
        if (position == currentPosition && player == null) {
            attachPlayer(playerHolder);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        View itemView = holder.itemView;

        PlayerHolder playerHolder = null;
        Iterator<PlayerHolder> iterator = holdersByPosition.values().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            PlayerHolder item = iterator.next();
            if (item.itemGroup == itemView) {
                playerHolder = item;
                break;
            }
        }

        ViewGroup itemGroup = currentHolder != null ? currentHolder.itemGroup : null;
        if (itemGroup == holder.itemView) {
            releasePlayer();
        }

        if (playerHolder != null) {
            holdersByPosition.remove(playerHolder.position);
        }
    }

    public final void selectPosition(int position) {
        if (position >= 0 && position < items.size()) {
            if (position == currentPosition) {
                return;
            }
            currentPosition = position;
            releasePlayer();

            PlayerHolder holder = holdersByPosition.get(position);
            if (holder != null) {
                attachPlayer(holder);
            }
        }
    }

    public final void releasePlayer() {
        TrimPlayer current = player;
        if (current == null) {
            return;
        }

        PlayerHolder playerHolder = currentHolder;
        if (playerHolder != null) {
            View imageView = playerHolder.imageView;
            if (imageView.getVisibility() != View.VISIBLE) {
                imageView.setVisibility(View.VISIBLE);
            }

            View videoContainer = playerHolder.videoContainer;
            if (videoContainer.getVisibility() != View.GONE) {
                videoContainer.setVisibility(View.GONE);
            }
        }

        ViewParent parent = current.getParent();
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            parentGroup.removeView(current);
        }

        current.stop();
        current.release();
        player = null;
        currentHolder = null;
    }

    public final void attachPlayer(PlayerHolder holder) {
        PlayerHolder playerHolder = holder;
        int position = holder.position;
        FrameLayout videoContainer = playerHolder.videoContainer;

        String url = (String) CollectionsKt.getOrNull(items, position);
        if (url == null || !StringsKt.startsWith(url, StringDecoder.decode("", ""), true)) {
            return;
        }

        TrimPlayer newPlayer = new TrimPlayer(Objects.requireNonNull(videoContainer.getContext()));
        Lifecycle configurator = playerConfigurator;
        if (configurator != null) {
            configurator.addObserver(newPlayer.playerView);
        }

        newPlayer.setPlaybackListener(new VideoPlayerCallback(this, newPlayer, playerHolder));
        newPlayer.setScaleX(1.0F);
        newPlayer.setScaleY(1.0F);

        View imageView = playerHolder.imageView;
        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }

        videoContainer.removeAllViews();
        videoContainer.addView(
                newPlayer,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
        );

        if (videoContainer.getVisibility() != View.VISIBLE) {
            videoContainer.setVisibility(View.VISIBLE);
        }

        player = newPlayer;
        currentHolder = playerHolder;

        FileOutputStream logFile = AppLog.logStream;
        int hashCode = newPlayer.hashCode();
        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(position, "", "", builder);
        Formatter.appendAndLog("", "", builder, hashCode, LOG_TAG);
        newPlayer.load(url, 0L, -1L, true, false, true, null);
    }

    public static PlayerHolder createHolder(MediaViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        ViewGroup viewGroup = (ViewGroup) itemView;

        View findViewById = viewHolder.findViewById(R.id.image_view);
        ImageView imageView = (ImageView) findViewById;

        View findViewById2 = viewHolder.findViewById(R.id.video_container);

        return new PlayerHolder(position, viewGroup, imageView, (FrameLayout) findViewById2);
    }
}
