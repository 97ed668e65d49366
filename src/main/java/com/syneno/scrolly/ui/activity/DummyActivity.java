/*
 * Launch screen that inflates its layout, starts two background startup jobs and one timed job on
 * the lifecycle scope, and leaves through a single hand-off in proceed. The timed job is given the
 * milliseconds already spent in onCreate, so its wait counts from the moment onCreate began.
 * proceed is public through the SplashPage interface and may be called more than once, so the
 * proceeded flag turns every call after the first into a no-op. All three jobs belong to the
 * activity's lifecycle scope.
 */
package com.syneno.scrolly.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.syneno.scrolly.databinding.ActivityDummyBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppLog;
import unnamed.AppStartupCoroutine;
import unnamed.DummyActivityLaunchCoroutine;
import unnamed.NativeSplashApi;

/**
 * The launcher: shows the splash animation, sets up the log folder and the ads SDK, and after at
 * most 3 s hands on to {@link MainActivity}.
 */
public final class DummyActivity extends AppCompatActivity implements NativeSplashApi.SplashPage {
    public final String logTag = "DummyActivity";
    /** Set when the splash timeout has run out. */
    public boolean delayElapsed;
    /** Set once the hand-off to MainActivity has happened. */
    public boolean proceeded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before inflation so the elapsed time handed to the timed job includes the layout
        // work; 120 ms of setup leaves roughly 2880 ms of the 3 s wait.
        long startMillis = System.currentTimeMillis();
        ActivityDummyBinding binding = ActivityDummyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppLog.log(logTag, "onCreate");
        // Jobs launched on this scope are cancelled when the activity is destroyed, so none of
        // them outlive the splash.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Log folder, then the ads SDK, off the main thread.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppStartupCoroutine(3, null, this));
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppStartupCoroutine(0, null, this));
        // Waits out the rest of 3 s from the start, then proceeds on the main thread.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DummyActivityLaunchCoroutine(System.currentTimeMillis() - startMillis, this, null, 0));
    }

    /** Hands on to the main shell, once. */
    @Override
    public final void proceed() {
        // Without this guard a second call would start MainActivity again and call finish twice.
        if (proceeded) {
            return;
        }
        proceeded = true;
        AppLog.log(logTag, "proceed");
        // The target is named by a class-name string, so a wrong name only shows up at
        // startActivity, as an ActivityNotFoundException.
        Intent intent = new Intent().setClassName(this, "com.syneno.scrolly.ui.activity.MainActivity");
        // Extras from the launching intent are copied on so MainActivity receives them; with no
        // extras the new intent carries none.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back in MainActivity does not
        // return here.
        finish();
    }
}
