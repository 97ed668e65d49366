package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends BaseActionMode implements MenuModeCallback {

    public WeakReference customViewRef;
    public boolean finished;
    public MenuModel menu;
    public Context context;
    public ActionBarContextView contextView;
    public ActionModeCallback callback;

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        invalidate();
        OverflowMenuPresenter menuPresenter = contextView.y;
        if (menuPresenter != null) {
            menuPresenter.showOverflowMenu();
        }
    }

    @Override
    public final void finish() {
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroy(this);
    }

    @Override
    public final View getCustomView() {
        Reference reference = customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ContextMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        callback.onPrepare(this, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return ((ActionItemHandler) callback.delegate).onActionItemClicked(this, item);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.N;
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
        contextView.setTitleOptional(titleOptional);
    }
}
