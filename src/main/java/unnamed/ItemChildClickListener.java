package unnamed;

import android.view.View;

public interface ItemChildClickListener {
    void onItemChildClick(BaseListAdapter baseQuickAdapter, View view, int i);
}
