package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemEventListener {
   public void onItemAttached(RecyclerView recyclerView, int pos) {
   }

   public void onItemRangeChanged(RecyclerView recyclerView, int items, int count) {
   }
}
