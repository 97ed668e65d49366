package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityMainBinding;
import com.syneno.scrolly.databinding.FragmentDraftBinding;
import com.syneno.scrolly.databinding.ItemBottomDraftBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.adapter.SafeStaggeredGridLayoutManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class DraftFragment extends BaseFragment<FragmentDraftBinding, DraftViewModel> implements View.OnClickListener {
    public static int requestCode;
    public static int resultCode;

    public final String logTag = StringDecoder.decode("", "");

    public final Lazy draftAdapterLazy = LazyKt.lazy(new ViewModelFactory2(1));
    public ItemBottomDraftBinding bottomBinding;
    public Method invalidateMethod;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Object hostActivity = this.getHostActivity();
        ImageEditActivity activity;
        if (hostActivity instanceof ImageEditActivity) {
            activity = (ImageEditActivity) hostActivity;
        } else {
            activity = null;
        }

        if (activity != null) {
            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ActivityLoader(activity, null, 0));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View ivClose = ((FragmentDraftBinding) this.getBinding()).ivClose;
        boolean isMainActivity = this.getHostActivity() instanceof MainActivity;
        if (ivClose != null) {
            int visibility = !isMainActivity ? 0 : 8;
            if (ivClose.getVisibility() != visibility) {
                ivClose.setVisibility(visibility);
            }
        }

        try {
            this.invalidateMethod = SafeStaggeredGridLayoutManager.class.getDeclaredMethod(StringDecoder.decode("", ""));
            Method method = this.invalidateMethod;
            if (method != null) {
                method.setAccessible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RecyclerView recyclerDraft = ((FragmentDraftBinding) this.getBinding()).recyclerDraft;
        recyclerDraft.setItemAnimator((RecyclerView.ItemAnimator) null);
        recyclerDraft.setLayoutManager(new SafeStaggeredGridLayoutManager());
        recyclerDraft.setAdapter(this.getDraftAdapter());
        recyclerDraft.addOnScrollListener(new DraftScrollListener(0, this));
        this.getDraftAdapter().setOnItemClickListener(new Callback(17, this));
        if (this.getHostActivity() instanceof ImageEditActivity) {
            this.getDraftAdapter().setSelectMode(true, false);
            ((FragmentDraftBinding) this.getBinding()).ivClose.setImageResource(R.drawable.icon_close);
        }

        this.refreshViews();
        ((FragmentDraftBinding) this.getBinding()).btnSelect.setOnClickListener(this);
        ((FragmentDraftBinding) this.getBinding()).ivClose.setOnClickListener(this);
        ((FragmentDraftBinding) this.getBinding()).btnDelete.setOnClickListener(this);
        ((FragmentDraftBinding) this.getBinding()).btnSelectAll.setOnClickListener(new DispatchClickListener(8, this));
        ((FragmentDraftBinding) this.getBinding()).btnGetStart.setOnClickListener(this);
        DraftViewModel viewModel = (DraftViewModel) this.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DraftLoader(viewModel, null, 1));
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void onClick(View v) {
        int id = -1;
        if (v != null) {
            id = v.getId();
        }

        long currentTime = System.currentTimeMillis();
        long lastClickTime = ClickGuard.lastClickTime;
        if (ClickGuard.lastClickId == id && lastClickTime > 0L && currentTime - lastClickTime < 1000L) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发");
            return;
        }
        ClickGuard.lastClickTime = currentTime;
        ClickGuard.lastClickId = id;

        AnalyticsEvent event = AnalyticsEvent.ProjectPageClick;
        if (Intrinsics.areEqual(v, ((FragmentDraftBinding) this.getBinding()).btnSelect)) {
            AnalyticsTracker.track(event, StringDecoder.decode("", ""), (Bundle) null);
            View inflate = this.getLayoutInflater().inflate(R.layout.item_draft_menu, (ViewGroup) null);
            if (inflate != null) {
                // Keeps the system bars hidden while the menu is shown.
                inflate.setSystemUiVisibility(4354);
            }

            PopupWindow popupWindow = new PopupWindow(inflate, getResources().getDimensionPixelSize(R.dimen.cm_dp_186), -2, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.DraftMenuAnimation);
            View selectAllButton = inflate.findViewById(R.id.btn_select_all);
            inflate.findViewById(R.id.btn_select).setOnClickListener(new PopupItemClickListener(this, popupWindow, 0));
            selectAllButton.setOnClickListener(new PopupItemClickListener(this, popupWindow, 1));
            ((FragmentDraftBinding) this.getBinding()).btnSelect.post(new PostAction(popupWindow, 18, this));
            return;
        }

        boolean isClose = Intrinsics.areEqual(v, ((FragmentDraftBinding) this.getBinding()).ivClose);
        String tag = this.logTag;
        if (isClose) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            if (this.getHostActivity() instanceof ImageEditActivity) {
                AppLog.log(3, tag, StringDecoder.decode("", ""));
                this.closeFragment();
                return;
            }

            this.getDraftAdapter().setSelectMode(false, false);
            this.refreshViews();
            return;
        }

        if (Intrinsics.areEqual(v, ((FragmentDraftBinding) this.getBinding()).btnDelete)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            if (!this.getDraftAdapter().selectMode) {
                AppLog.log(6, tag, StringDecoder.decode("", ""));
                return;
            }

            if (this.getDraftAdapter().selectedItems.isEmpty()) {
                AppLog.log(6, tag, StringDecoder.decode("", ""));
                return;
            }

            String message;
            String title;
            if (this.getDraftAdapter().selectedItems.size() > 1) {
                message = getString(2131886237, this.getDraftAdapter().selectedItems.size());
                title = getString(2131886238);
            } else {
                message = getString(2131886239);
                title = getString(2131886240);
            }

            AnalyticsTracker.track(event, StringDecoder.decode("", ""), (Bundle) null);
            String confirmText = getString(2131886235);
            DraftDeleteAction onConfirm = new DraftDeleteAction(this);
            DeleteSlideDialogFragment dialog = new DeleteSlideDialogFragment();
            dialog.title = title;
            dialog.message = message;
            dialog.negativeText = "";
            dialog.positiveText = confirmText;
            dialog.requestCode = -1000;
            dialog.cancelable = true;
            dialog.listener = null;
            dialog.callback = onConfirm;
            dialog.show(getChildFragmentManager(), StringDecoder.decode("", ""));
            return;
        }

        if (Intrinsics.areEqual(v, ((FragmentDraftBinding) this.getBinding()).btnGetStart)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AddSlideDialog fragment = (AddSlideDialog) FragmentUtils.findByTag(this.getHostActivity(), AddSlideDialog.class.getName());
            if (fragment != null && fragment.isAdded()) {
                AppLog.log(3, tag, StringDecoder.decode("", ""));
                return;
            }

            if (this.getHostActivity() instanceof ImageEditActivity) {
                AppLog.log(3, tag, StringDecoder.decode("", ""));
                this.closeFragment();
                return;
            }

            AnalyticsTracker.track(event, StringDecoder.decode("", ""), (Bundle) null);
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this.getHostActivity(), AddSlideDialog.class, null, 0, false, false, 60);
        }
    }

    public final DraftAdapter getDraftAdapter() {
        return (DraftAdapter) this.draftAdapterLazy.getValue();
    }

    @Override
    public final void onChanged(AdapterEvent event) {
        Object[] objArr = event.args;
        Object[] roomList = (objArr.length != 0 && objArr[0] instanceof Object[]) ? (Object[]) objArr[0] : null;
        if (event.code == 12289 && roomList != null && roomList.length != 0) {
            Object value = roomList[0];
            List rooms = (List) value;
            int roomCount = rooms.size();
            LogHelper.logWithValue("Fm4naFNuDmUeOhlFZ0UJVClUFFBwX3hPdUQyRCpBBFRVIAtiWCAaaQBlAyA=", "WEyY4mxB", new StringBuilder(), roomCount, logTag);

            if (rooms.isEmpty()) {
                View emptyLayout = ((FragmentDraftBinding) this.getBinding()).emptyLayout;
                if (emptyLayout.getVisibility() != View.VISIBLE) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                View btnSelect = ((FragmentDraftBinding) this.getBinding()).btnSelect;
                if (btnSelect.getVisibility() != View.GONE) {
                    btnSelect.setVisibility(View.GONE);
                }

                View recyclerDraft = ((FragmentDraftBinding) this.getBinding()).recyclerDraft;
                if (recyclerDraft.getVisibility() != View.GONE) {
                    recyclerDraft.setVisibility(View.GONE);
                }

                DraftAdapter draftAdapter = this.getDraftAdapter();
                ArrayList subList = new ArrayList<>(rooms);
                draftAdapter.setList(subList);
                this.getDraftAdapter().setSelectMode(false, false);
                this.refreshViews();
            } else {
                View btnSelect = ((FragmentDraftBinding) this.getBinding()).btnSelect;
                if (btnSelect.getVisibility() != View.VISIBLE) {
                    btnSelect.setVisibility(View.VISIBLE);
                }

                View emptyLayout = ((FragmentDraftBinding) this.getBinding()).emptyLayout;
                if (emptyLayout.getVisibility() != View.GONE) {
                    emptyLayout.setVisibility(View.GONE);
                }

                View recyclerDraft = ((FragmentDraftBinding) this.getBinding()).recyclerDraft;
                if (recyclerDraft.getVisibility() != View.VISIBLE) {
                    recyclerDraft.setVisibility(View.VISIBLE);
                }

                ArrayList newItems = new ArrayList<>(rooms);
                if (this.getDraftAdapter().getData().isEmpty()) {
                    this.getDraftAdapter().setList(newItems);
                } else {
                    this.getDraftAdapter().setDiffNewData(newItems);
                }

                boolean hasFooter = this.getDraftAdapter().hasFooterLayout();
                if (!hasFooter && this.bottomBinding == null) {
                    ItemBottomDraftBinding inflated = ItemBottomDraftBinding.inflate(this.getLayoutInflater(), ((FragmentDraftBinding) this.getBinding()).recyclerDraft, false);
                    this.bottomBinding = inflated;
                    DraftAdapter adapter = this.getDraftAdapter();
                    ItemBottomDraftBinding footerBinding = this.bottomBinding;
                    if (footerBinding != null) {
                        FrameLayout footerRoot = footerBinding.getRoot();
                        adapter.addFooterView(footerRoot);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                }

                this.updateSelectionUi();
                this.refreshViews();
                ((FragmentDraftBinding) this.getBinding()).recyclerDraft.post(new DraftRefresher(this, 0));
            }
        }
    }

    public final void updateSelectionUi() {
        ((FragmentDraftBinding) this.getBinding()).btnDelete.setEnabled(!this.getDraftAdapter().selectedItems.isEmpty());

        if (this.getDraftAdapter().selectedItems.size() > 1) {
            ((FragmentDraftBinding) this.getBinding()).tvTitle.setText(getString(2131886584, Integer.valueOf(this.getDraftAdapter().selectedItems.size())));
        } else if (this.getDraftAdapter().selectedItems.size() == 1) {
            ((FragmentDraftBinding) this.getBinding()).tvTitle.setText(getString(2131886773));
        } else {
            ((FragmentDraftBinding) this.getBinding()).tvTitle.setText(getString(2131886871));
        }

        if (this.getDraftAdapter().selectedItems.size() == this.getDraftAdapter().getData().size()) {
            ((FragmentDraftBinding) this.getBinding()).ivSelectAll.setImageResource(R.drawable.icon_unselect_all);
            ((FragmentDraftBinding) this.getBinding()).tvSelectAll.setText(getString(2131886885));
        } else {
            ((FragmentDraftBinding) this.getBinding()).tvSelectAll.setText(getString(2131886870));
            ((FragmentDraftBinding) this.getBinding()).ivSelectAll.setImageResource(R.drawable.icon_select_all);
        }
    }

    public final void refreshViews() {
        ViewGroup.LayoutParams layoutParams = ((FragmentDraftBinding) this.getBinding()).tvTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;

        if (this.getDraftAdapter().selectMode) {
            View selectMenu = ((FragmentDraftBinding) this.getBinding()).selectMenu;
            if (selectMenu.getVisibility() != View.VISIBLE) {
                selectMenu.setVisibility(View.VISIBLE);
            }

            View ivClose = ((FragmentDraftBinding) this.getBinding()).ivClose;
            if (ivClose.getVisibility() != View.VISIBLE) {
                ivClose.setVisibility(View.VISIBLE);
            }

            View btnSelect = ((FragmentDraftBinding) this.getBinding()).btnSelect;
            if (btnSelect.getVisibility() != View.GONE) {
                btnSelect.setVisibility(View.GONE);
            }

            updateSelectionUi();
            lp.setMarginStart(getResources().getDimensionPixelSize(R.dimen.cm_dp_2));

            if (bottomBinding != null) {
                View footerText = bottomBinding.text;
                if (footerText.getVisibility() != View.INVISIBLE) {
                    footerText.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            View selectMenu = ((FragmentDraftBinding) this.getBinding()).selectMenu;
            if (selectMenu.getVisibility() != View.GONE) {
                selectMenu.setVisibility(View.GONE);
            }

            View ivClose = ((FragmentDraftBinding) this.getBinding()).ivClose;
            if (ivClose.getVisibility() != View.GONE) {
                ivClose.setVisibility(View.GONE);
            }

            if (this.getDraftAdapter().getData().isEmpty()) {
                View btnSelect = ((FragmentDraftBinding) this.getBinding()).btnSelect;
                if (btnSelect.getVisibility() != View.GONE) {
                    btnSelect.setVisibility(View.GONE);
                }
            } else {
                View btnSelect = ((FragmentDraftBinding) this.getBinding()).btnSelect;
                if (btnSelect.getVisibility() != View.VISIBLE) {
                    btnSelect.setVisibility(View.VISIBLE);
                }
            }

            lp.setMarginStart(getResources().getDimensionPixelSize(R.dimen.cm_dp_14));

            ((FragmentDraftBinding) this.getBinding()).tvTitle.setText(getString(2131886862));

            if (bottomBinding != null) {
                View footerText = bottomBinding.text;
                if (footerText.getVisibility() != View.VISIBLE) {
                    footerText.setVisibility(View.VISIBLE);
                }
            }
        }

        ((FragmentDraftBinding) this.getBinding()).tvTitle.setLayoutParams(lp);

        Object hostActivity = this.getHostActivity();
        MainActivity mainActivity;
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }

        if (mainActivity != null) {
            boolean selectMode = this.getDraftAdapter().selectMode;
            View bottomLayout = ((ActivityMainBinding) mainActivity.getVb()).bottomLayout;
            if (bottomLayout != null) {
                int visibility;
                if (selectMode) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }

                if (bottomLayout.getVisibility() != visibility) {
                    bottomLayout.setVisibility(visibility);
                }
            }
        }
    }
}
