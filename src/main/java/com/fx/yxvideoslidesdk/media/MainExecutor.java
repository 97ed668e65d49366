package com.fx.yxvideoslidesdk.media;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/** Runs tasks on the main thread; runs them inline when already called on it. */
public final class MainExecutor implements Executor {
	public static final MainExecutor INSTANCE = new MainExecutor();
	private static final Handler handler = new Handler(Looper.getMainLooper());

	private MainExecutor() {
	}

	@Override
	public void execute(@NonNull Runnable r) {
		// Running inline keeps callbacks synchronous when already on the main thread; posting
		// would defer them to a later loop turn.
		if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) r.run();
		else handler.post(r);
	}
}
