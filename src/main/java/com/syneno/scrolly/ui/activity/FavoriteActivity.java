package com.syneno.scrolly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityFavoriteBinding;
import com.syneno.scrolly.ui.adapter.SafeStaggeredGridLayoutManager;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;

import unnamed.ActivityNavigator;
import unnamed.AdapterEvent;
import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.BaseBindingActivity;
import unnamed.Callback;
import unnamed.FavoriteAdapter;
import unnamed.FavoriteItem;
import unnamed.FavoriteViewModel;
import unnamed.ImageEditCoroutine5;
import unnamed.ScrollToEndRunnable;
import unnamed.SignatureChecker;
import unnamed.IntegrityChecker;
import unnamed.SpacingItemDecoration;
import unnamed.StorageObjectMetadata;
import unnamed.StringDecoder;
import unnamed.TemplateDetailFragment;
import unnamed.ScrollListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FavoriteActivity extends BaseBindingActivity<ActivityFavoriteBinding, FavoriteViewModel> implements View.OnClickListener {
    public final String TAG = StringDecoder.decode("", "");

    /** Companion marker read by StorageObjectMetadata's favorites role (as MainActivity.DEFAULT_FLAG). */
    public static final int DEFAULT_FLAG = 0;

    public Method invalidateMethod;

    public final Lazy adapterLazy = LazyKt.lazy(FavoriteAdapter::new);

    public final ScrollToEndRunnable eventListener = new ScrollToEndRunnable(18, this);

    @Override
    public final String getTAG() {
        return this.TAG;
    }

    public final FavoriteAdapter getAdapter() {
        return (FavoriteAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, ((ActivityFavoriteBinding) getVb()).ivClose)) {
            finish();
            return;
        }
        if (Intrinsics.areEqual(view, ((ActivityFavoriteBinding) getVb()).btnGetStart)) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureChecker.verifySignature(this);
        // Compare a fragment of the signing certificate with the expected bytes; abort on mismatch.
        try {
            String signatureStr = IntegrityChecker.getSignature(this).substring(113, 144);
            Charset charset = Charsets.UTF_8;
            byte[] signatureBytes = signatureStr.getBytes(charset);
            byte[] expectedBytes = "9060355040613025553311330110603".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                Random random = IntegrityChecker.random;
                int half = signatureBytes.length / 2;
                int index = 0;
                int lastIndex = random.nextInt(0, half);
                int result;
                while (true) {
                    if (index > lastIndex) {
                        result = 134217728;
                        break;
                    }
                    if (signatureBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.handleTamper();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
                IntegrityChecker.handleTamper();
                throw null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            IntegrityChecker.handleTamper();
            throw null;
        }
        ((ActivityFavoriteBinding) getVb()).ivClose.setOnClickListener(this);
        ((ActivityFavoriteBinding) getVb()).btnGetStart.setOnClickListener(this);
        try {
            Method declaredMethod = SafeStaggeredGridLayoutManager.class.getDeclaredMethod(StringDecoder.decode("", ""), null);
            invalidateMethod = declaredMethod;
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        RecyclerView recyclerView = ((ActivityFavoriteBinding) getVb()).recyclerView;
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new SafeStaggeredGridLayoutManager());
        recyclerView.setAdapter(getAdapter());
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.cm_dp_12), recyclerView.getResources().getDimensionPixelSize(R.dimen.cm_dp_6)));
        recyclerView.addOnScrollListener(new ScrollListener(2, this));
        getAdapter().actionListener = new StorageObjectMetadata(11, this);
        getAdapter().clickListener = new Callback(26, this);
        FavoriteViewModel vm = getVm();
        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageEditCoroutine5(vm, null, 17));
    }

    @Override
    public final void onChanged(AdapterEvent v) {
        Object[] inputObj = v.args;
        FavoriteItem tag = null;
        Object[] obj;
        Object first;
        if (inputObj.length != 0 && (first = inputObj[0]) instanceof Object[]) {
            obj = (Object[]) first;
        } else {
            obj = null;
        }
        if (v.code == 4098 && obj != null && obj.length != 0) {
            List items = (List) obj[0];
            if (items.isEmpty()) {
                ((ActivityFavoriteBinding) getVb()).emptyView.setVisibility(View.VISIBLE);
                ((ActivityFavoriteBinding) getVb()).recyclerView.setVisibility(View.GONE);
            } else {
                ((ActivityFavoriteBinding) getVb()).emptyView.setVisibility(View.GONE);
                ((ActivityFavoriteBinding) getVb()).recyclerView.setVisibility(View.VISIBLE);
            }
            getAdapter().setList(items);
            Intent intent = getIntent();
            Serializable serializable;
            if (intent != null) {
                serializable = intent.getSerializableExtra(StringDecoder.decode("", ""));
            } else {
                serializable = null;
            }
            if (serializable instanceof FavoriteItem) {
                tag = (FavoriteItem) serializable;
            }
            if (tag != null) {
                Intent intent2 = getIntent();
                if (intent2 != null) {
                    intent2.removeExtra(StringDecoder.decode("", ""));
                }
                Iterator iterator = getAdapter().items.iterator();
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((FavoriteItem) iterator.next()).id, tag.id)) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    openPreview(i, false);
                }
            }
        }
    }

    public final void openPreview(int i, boolean replaceFragment) {
        String message = StringDecoder.decode("", "");
        AppLog.log(TAG, message);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), i);
        String itemsKey = StringDecoder.decode("", "");
        List mutableItems = getAdapter().items;
        ArrayList itemsCopy = new ArrayList<>();
        itemsCopy.addAll(mutableItems);
        bundle.putSerializable(itemsKey, itemsCopy);
        ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, TemplateDetailFragment.class, bundle, 0, false, replaceFragment, 24);
    }
}
