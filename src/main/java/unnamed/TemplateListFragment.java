package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentTemplateListBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TemplateListFragment extends BaseBindingFragment2<FragmentTemplateListBinding, NoViewModel> implements DownloadListener {
	
	public final String tag = StringDecoder.decode("", "");

	public TemplateAdapter adapter;
	public String selectedKey;
	// Keys of template downloads currently in progress
	public final ArrayList pendingItems = new ArrayList();


	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		AppDataHolder.Companion.getClass();
		AppDataHolder holder = AppDataHolder.getInstance();
		holder.getClass();
		holder.listeners.remove(this);
	}

	@Override
	public final void onResume() {
		super.onResume();
		BaseListAdapter listAdapter = adapter;
		if (listAdapter != null) {
			Collection items = listAdapter.items;
			if (items != null && !items.isEmpty()) {
				return;
			}
		}

		BaseListAdapter listAdapter2 = adapter;
		if (listAdapter2 != null) {
			TemplateRepository repository = TemplateRepository.getInstance();
			repository.getClass();
			listAdapter2.setItems(new ArrayList(repository.slideItems));
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		view.getClass();
		super.onViewCreated(view, bundle);
		RecyclerView recyclerView = ((FragmentTemplateListBinding) getBinding()).recyclerView;
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
		recyclerView.setItemAnimator(null);
		recyclerView.setAdapter(adapter = new TemplateAdapter());
		BaseListAdapter listAdapter = adapter;
		if (listAdapter != null) {
			listAdapter.setOnItemClickListener(new AdapterClickListener(this, 0, listAdapter));
		}

		recyclerView.setHasFixedSize(true);
		AppDataHolder.Companion.getClass();
		AppDataHolder.getInstance().addListener(this);
	}

	@Override
	public final void onDownloadProgress(int i, String s) {
		ArrayList arrayList = pendingItems;
		if (arrayList.contains(s) && isAdded()) {
			if (s != null && StringsKt.startsWith(s, StringDecoder.decode("", ""), false)) {
				TemplateAdapter adp = adapter;
				int i1;
				if (adp != null) {
					i1 = adp.indexOfTemplate(s);
				} else {
					i1 = -1;
				}

				if (i1 >= 0) {
					TemplateAdapter adp2 = adapter;
					if (adp2 != null) {
						adp2.notifyItemChanged(i1, StringDecoder.decode("", ""));
					}
				}
			}
		} else if (s != null && StringsKt.startsWith(s, StringDecoder.decode("", ""), false)) {
			arrayList.add(s);
		}
	}

	@Override
	public final String getLogTag() {
		return tag;
	}

	@Override
	public final void onDownloadStarted(String s) {
		if (pendingItems.contains(s) && isAdded()) {
			if (s != null && StringsKt.startsWith(s, StringDecoder.decode("", ""), false)) {
				TemplateAdapter adapter = this.adapter;
				int i;
				if (adapter != null) {
					i = adapter.indexOfTemplate(s);
				} else {
					i = -1;
				}

				if (i >= 0) {
					TemplateAdapter adapter2 = this.adapter;
					if (adapter2 != null) {
						adapter2.notifyItemChanged(i, StringDecoder.decode("", ""));
					}
				}
			}
		}
	}

	@Override
	public final void onDownloadCompleted(String s) {
		ArrayList arrayList = pendingItems;
		if (arrayList.contains(s) && isAdded()) {
			arrayList.remove(s);
			TemplateAdapter adp = this.adapter;
			int i = adp != null ? adp.indexOfTemplate(s) : -1;
			if (i >= 0) {
				adp.notifyItemChanged(i, StringDecoder.decode("", ""));
			}
			if (s != null && StringsKt.startsWith(s, StringDecoder.decode("", ""), false) && Intrinsics.areEqual(selectedKey, s)) {
				BaseListAdapter adapter = this.adapter;
				if (adapter != null) {
					Iterator iterator = adapter.items.iterator();
					SlideTemplateItem item;
					do {
						boolean hasNext;
						if (iterator.hasNext()) {
							hasNext = true;
						} else {
							hasNext = false;
						}

						item = null;
						if (!hasNext) {
							break;
						}

						Object next = iterator.next();
						SlideTemplateItem needle = (SlideTemplateItem) next;
						if (Intrinsics.areEqual(needle.id, s)) {
							item = (SlideTemplateItem) next;
						}
					} while (item == null);

					if (item != null) {
						BaseBindingActivity host = this.getHostActivity();
						ImageEditActivity activity = null;

						if (host instanceof ImageEditActivity) {
							activity = (ImageEditActivity) host;
						}

						if (activity != null) {
							activity.loadSlideTemplate(item);
						}
					}
				}
			}
		}
	}

	@Override
	public final void onDownloadFailed(String s) {
		pendingItems.remove(s);
		if (s != null && StringsKt.startsWith(s, StringDecoder.decode("", ""), false)) {
			TemplateAdapter adp = adapter;
			int i;
			if (adp != null) {
				i = adp.indexOfTemplate(s);
			} else {
				i = -1;
			}

			if (i >= 0) {
				TemplateAdapter adp2 = adapter;
				if (adp2 != null) {
					adp2.notifyItemChanged(i, StringDecoder.decode("", ""));
				}
			}
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		if (isAdded()) {
			TemplateAdapter adp = adapter;
			if (adp != null) {
				adp.notifyDataSetChanged();
			}
		}
	}
}
