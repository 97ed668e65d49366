/*
 * Dialog with three horizontal lists of filter choices: photo, slide and ratio. Selections are
 * kept as zero-based positions in three lists, and each adapter and item-click listener is given
 * this fragment. A caller may set saved values before the view exists; onViewCreated turns them
 * into positions, refreshes the lists and clears the saved values so they apply once. applyFilters
 * turns the positions back into capped one-based values and RatioItem objects, hands them to the
 * FilterHost and mirrors copies in EditSessionState. The clear button is visible only while some
 * selection exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.databinding.DialogTemplateStoreFilterBinding;
import com.syneno.scrolly.ui.activity.DummyActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class TemplateStoreFilterFragment extends BaseBindingDialog<DialogTemplateStoreFilterBinding> {

    /**
     * Dialog tag returned by getDialogTag, decoded once at construction.
     */
    public final String screenTag;
    /**
     * One-based values to preselect in the photo list; onViewCreated reads and then nulls this
     * field and the next two, so they must be set before the view is created.
     */
    public ArrayList savedPhotoIds;
    public ArrayList savedSlideIds;
    /**
     * Saved RatioItem objects, matched to the ratio adapter's items by id rather than by position.
     */
    public ArrayList savedRatioIds;
    /**
     * Receives the filter lists in applyFilters; while null, nothing is sent and EditSessionState
     * is left unchanged.
     */
    public FilterHost filterCallback;
    /**
     * Selected zero-based positions for each list; they are final, so restoring clears and refills
     * them instead of replacing them.
     */
    public final ArrayList selectedPhotoIndexes;
    public final ArrayList selectedSlideIndexes;
    public final ArrayList selectedRatioIndexes;
    public final Lazy defaultFilters;

    public TemplateStoreFilterFragment() {
        this.screenTag = StringDecoder.decode("HGUrcCRhQmU8aVp0NHIOaTtsG2cicmE=", "v8jMSJOC");
        this.selectedPhotoIndexes = new ArrayList();
        this.selectedSlideIndexes = new ArrayList();
        this.selectedRatioIndexes = new ArrayList();
        this.defaultFilters = LazyKt.lazy(new ObjectFactory(8));
    }

    /**
     * Adapters are attached before saved values are restored because restoring the ratio selection
     * searches the ratio adapter's items.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((DialogTemplateStoreFilterBinding) getBinding()).btnClose.setOnClickListener(new FilterClickListener(this, 0));
        ((DialogTemplateStoreFilterBinding) getBinding()).btnClear.setOnClickListener(new FilterClickListener(this, 1));
        RecyclerView recyclerView = ((DialogTemplateStoreFilterBinding) getBinding()).recyclerPhoto;
        // Orientation 0 is horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        BaseListAdapter baseBindingAdapter = new CountAdapter(this, 0);
        baseBindingAdapter.setOnItemClickListener(new AdapterClickListener(this, 1, baseBindingAdapter));
        recyclerView.setAdapter(baseBindingAdapter);
        RecyclerView recyclerView3 = ((DialogTemplateStoreFilterBinding) getBinding()).recyclerSlides;
        recyclerView3.setLayoutManager(new LinearLayoutManager(recyclerView3.getContext(), 0, false));
        BaseListAdapter baseBindingAdapter2 = new CountAdapter(this, 1);
        baseBindingAdapter2.setOnItemClickListener(new AdapterClickListener(this, 2, baseBindingAdapter2));
        recyclerView3.setAdapter(baseBindingAdapter2);
        RecyclerView recyclerView5 = ((DialogTemplateStoreFilterBinding) getBinding()).recyclerRatio;
        recyclerView5.setLayoutManager(new LinearLayoutManager(recyclerView5.getContext(), 0, false));
        BaseListAdapter baseBindingAdapter3 = new RatioFilterAdapter(this);
        baseBindingAdapter3.setOnItemClickListener(new AdapterClickListener(this, 3, baseBindingAdapter3));
        recyclerView5.setAdapter(baseBindingAdapter3);
        // Saved filter values are one-based; the selections hold zero-based positions
        ArrayList ids = this.savedPhotoIds;
        // Null leaves the current selection as it is; an empty saved list clears it.
        if (ids != null) {
            this.selectedPhotoIndexes.clear();
            ArrayList indexes = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
            for (Object id : ids) {
                // For example, saved value 3 becomes position 2.
                indexes.add(Integer.valueOf(((Number) id).intValue() - 1));
            }
            this.selectedPhotoIndexes.addAll(indexes);
        }
        ArrayList ids2 = this.savedSlideIds;
        if (ids2 != null) {
            this.selectedSlideIndexes.clear();
            ArrayList indexes2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids2, 10));
            for (Object id : ids2) {
                indexes2.add(Integer.valueOf(((Number) id).intValue() - 1));
            }
            this.selectedSlideIndexes.addAll(indexes2);
        }
        ArrayList ids3 = this.savedRatioIds;
        if (ids3 != null) {
            this.selectedRatioIndexes.clear();
            // Look up each saved ratio item in the ratio adapter; -1 when it is no longer listed
            ArrayList positions = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids3, 10));
            for (Object saved : ids3) {
                RatioItem origRatio = (RatioItem) saved;
                RecyclerView.Adapter adapter = ((DialogTemplateStoreFilterBinding) getBinding()).recyclerRatio.getAdapter();
                int position = -1;
                int index = 0;
                // Linear search; the first item with a matching id gives the position.
                for (RatioItem item : (List<RatioItem>) ((RatioFilterAdapter) adapter).items) {
                    if (item.id == origRatio.id) {
                        position = index;
                        break;
                    }
                    index++;
                }
                positions.add(Integer.valueOf(position));
            }
            // Drop the -1 entries, so a saved ratio no longer in the list is discarded without
            // error.
            ArrayList found = new ArrayList();
            for (Object position : positions) {
                if (((Number) position).intValue() != -1) {
                    found.add(position);
                }
            }
            this.selectedRatioIndexes.addAll(found);
        }
        // Redraw all three lists so the restored selections show.
        RecyclerView.Adapter photoAdapter = ((DialogTemplateStoreFilterBinding) getBinding()).recyclerPhoto.getAdapter();
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter slideAdapter = ((DialogTemplateStoreFilterBinding) getBinding()).recyclerSlides.getAdapter();
        if (slideAdapter != null) {
            slideAdapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter ratioAdapter = ((DialogTemplateStoreFilterBinding) getBinding()).recyclerRatio.getAdapter();
        if (ratioAdapter != null) {
            ratioAdapter.notifyDataSetChanged();
        }
        // Nulling stops a later view recreation from overwriting the current selection with the
        // old saved values.
        this.savedPhotoIds = null;
        this.savedSlideIds = null;
        this.savedRatioIds = null;
        // The clear button shows only when some list has a selection; visibility is set only when
        // it differs.
        if (this.selectedPhotoIndexes.size() <= 0 && this.selectedSlideIndexes.size() <= 0 && this.selectedRatioIndexes.size() <= 0) {
            View btnClear = ((DialogTemplateStoreFilterBinding) getBinding()).btnClear;
            if (btnClear.getVisibility() != View.GONE) {
                btnClear.setVisibility(View.GONE);
                return;
            }
        } else {
            View btnClear = ((DialogTemplateStoreFilterBinding) getBinding()).btnClear;
            if (btnClear.getVisibility() != View.VISIBLE) {
                btnClear.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds filter values from the current positions and delivers them; the host,
     * EditSessionState and the clear button reflect a selection change only once this runs.
     */
    public final void applyFilters() {
        // Positions are zero-based; filter values are one-based and capped
        ArrayList photoIndexes = this.selectedPhotoIndexes;
        ArrayList photoFilterPosList = new ArrayList(CollectionsKt.collectionSizeOrDefault(photoIndexes, 10));
        for (Object item : photoIndexes) {
            int id = ((Number) item).intValue();
            // Positions 0 to 4 give values 1 to 5, and any higher position gives 6; for example,
            // position 7 gives 6.
            photoFilterPosList.add(Integer.valueOf(id < 5 ? id + 1 : 6));
        }
        ArrayList arrayList = new ArrayList(photoFilterPosList);
        ArrayList slideIndexes = this.selectedSlideIndexes;
        ArrayList slideFilterPosList = new ArrayList(CollectionsKt.collectionSizeOrDefault(slideIndexes, 10));
        for (Object item : slideIndexes) {
            int id2 = ((Number) item).intValue();
            // Slides cap one lower: position 2 gives 3, and position 4 or above gives 5.
            slideFilterPosList.add(Integer.valueOf(id2 < 4 ? id2 + 1 : 5));
        }
        ArrayList arrayList2 = new ArrayList(slideFilterPosList);
        ArrayList ratioIndexes = this.selectedRatioIndexes;
        ArrayList ratioFilterPosList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ratioIndexes, 10));
        for (Object item : ratioIndexes) {
            int position = ((Number) item).intValue();
            RecyclerView.Adapter adapter = ((DialogTemplateStoreFilterBinding) getBinding()).recyclerRatio.getAdapter();
            // Each position indexes the ratio adapter's item list, so a position past its size
            // makes get throw.
            ratioFilterPosList.add((RatioItem) ((RatioFilterAdapter) adapter).items.get(position));
        }
        ArrayList arrayList4 = new ArrayList(ratioFilterPosList);
        FilterHost callback = this.filterCallback;
        if (callback != null) {
            // The host keeps these lists themselves, while EditSessionState gets separate copies,
            // so later changes to one set of lists do not reach the other.
            callback.photoFilters = arrayList;
            callback.slideFilters = arrayList2;
            callback.ratioFilters = arrayList4;
            DummyActivity activity = EditSessionState.activity;
            EditSessionState.photoFilters = new ArrayList(arrayList);
            EditSessionState.slideFilters = new ArrayList(arrayList2);
            EditSessionState.ratioFilters = new ArrayList(arrayList4);
            // Called only after both the host and EditSessionState hold the new lists.
            callback.onFiltersChanged();
        }
        // Same clear-button rule as at the end of onViewCreated.
        if (this.selectedPhotoIndexes.size() <= 0 && this.selectedSlideIndexes.size() <= 0 && this.selectedRatioIndexes.size() <= 0) {
            View btnClear = ((DialogTemplateStoreFilterBinding) getBinding()).btnClear;
            if (btnClear.getVisibility() != View.GONE) {
                btnClear.setVisibility(View.GONE);
                return;
            }
        } else {
            View btnClear = ((DialogTemplateStoreFilterBinding) getBinding()).btnClear;
            if (btnClear.getVisibility() != View.VISIBLE) {
                btnClear.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the view is not added to viewGroup here.
        DialogTemplateStoreFilterBinding inflate = DialogTemplateStoreFilterBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    @Override
    public final String getDialogTag() {
        return this.screenTag;
    }
}
