package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentImageFilterBinding;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.ui.weight.filter.FilterTextureView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * FilterImageLoader kind 1's step on the main thread: a lookup-table filter is put on the filter panel's photo once its
 * table is read (bitmap; null: the file could not be read and the filter's row shows it failed).
 */
public final class LookupApplyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterEditorFragment fragment;
    public final Bitmap lookup;
    public final FilterItem item;
    public final String itemType;
    public final String lookupPath;

    public LookupApplyTask(FilterEditorFragment fragment, Bitmap lookup, FilterItem item, String itemType,
            String lookupPath, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.lookup = lookup;
        this.item = item;
        this.itemType = itemType;
        this.lookupPath = lookupPath;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LookupApplyTask(fragment, lookup, item, itemType, lookupPath, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LookupApplyTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        if (lookup == null) {
            FilterItemAdapter adapter = fragment.filterAdapter;
            if (adapter != null) {
                adapter.setFailed(item.name, true);
            }
            return Unit.INSTANCE;
        }
        FragmentImageFilterBinding binding = (FragmentImageFilterBinding) fragment.getBinding();
        FilterTextureView filterView = binding.filterView;
        FilterTextureView2 renderer = (FilterTextureView2) filterView.ensureRenderView();
        FilterProperty property = renderer.getFilterProperty();
        property.setGaEffectPath(null);
        property.setSliderConfigs(null);
        property.setName(item.name);
        property.setLookupPath(lookupPath);
        renderer.startRender(new BitmapPairTask(0, renderer, renderer.cachedBitmap, renderer.previewBitmap));
        if (binding.btnCompare.getVisibility() != View.VISIBLE) {
            binding.btnCompare.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
