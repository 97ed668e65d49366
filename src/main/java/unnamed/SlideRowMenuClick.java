package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

/**
 * The menu button of a slide row in the slides panel (SlideFragment; SlideItemClickListener case 5's role as its own
 * class): a popup (dialog_slide_menu, R.style.SlideMenuAnimation) lists what can be done with that slide — move right
 * unless it is the last, move left unless it is the first, add left, add right, duplicate, and delete while there is more
 * than one slide — in the panel's ZoomController; a row runs SlideMenuClick. It opens above the button.
 */
public final class SlideRowMenuClick implements OnItemChildClickListener {
    public final SlideFragment fragment;

    public SlideRowMenuClick(SlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        SlideFragment fragment = this.fragment;
        if (view.getId() != R.id.iv_slide_menu) {
            return;
        }
        EditorCallback editor = fragment.editorCallback;
        if (editor == null) {
            return;
        }
        int canvasSize = editor.getCanvasSize();
        View content = fragment.getLayoutInflater().inflate(R.layout.dialog_slide_menu, null);
        content.setSystemUiVisibility(4354);
        PopupWindow popup = new PopupWindow(content, -2, -2, true);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.SlideMenuAnimation);
        RecyclerView recycler = content.findViewById(R.id.recycler_slide);
        View close = content.findViewById(R.id.btn_close);
        ZoomController menu = fragment.getZoomController();
        recycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        recycler.setAdapter(menu);
        menu.pageCount = canvasSize;
        menu.currentPage = i;
        ArrayList items = new ArrayList();
        if (i == 0) {
            if (canvasSize > 1) {
                items.add(new SlideMenuItem(1, 2131886521, R.drawable.icon_arrow_right));
            }
        } else if (i == canvasSize - 1) {
            items.add(new SlideMenuItem(0, 2131886520, R.drawable.icon_arrow_left));
        } else {
            items.add(new SlideMenuItem(1, 2131886521, R.drawable.icon_arrow_right));
            items.add(new SlideMenuItem(0, 2131886520, R.drawable.icon_arrow_left));
        }
        items.add(new SlideMenuItem(2, 2131886123, R.drawable.icon_slide_add_left));
        items.add(new SlideMenuItem(3, 2131886126, R.drawable.icon_slide_add_right));
        items.add(new SlideMenuItem(4, 2131886828, R.drawable.icon_duplicate));
        if (canvasSize > 1) {
            items.add(new SlideMenuItem(5, 2131886235, R.drawable.icon_delete_white));
        }
        menu.setMenuItems(items);
        menu.menuClickListener = new SlideMenuClick(fragment, i, popup);
        recycler.addItemDecoration(new SpacingItemDecoration(fragment.getResources().getDimensionPixelSize(R.dimen.cm_dp_8), 1));
        close.setOnClickListener(v -> popup.dismiss());
        view.post(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.showAsDropDown(view, 0, -(view.getHeight() + content.getMeasuredHeight()));
        });
    }
}
