/*
 * Holds two untyped values and a kind, and as a purchase listener consumes one matching purchase.
 * processPurchases treats primary as a product id and secondary as a SettingActivity. It finds the
 * first purchase whose SKU list contains that id, then under the RequestMode singleton's lock logs
 * a consume step and passes a ConsumeTask to ensureBillingClient. The two log methods send text at
 * priority 6 under a decoded tag.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import com.android.billingclient.api.Purchase;
import com.syneno.scrolly.ui.activity.SettingActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiTypeHolder implements PurchaseListener {

	public final int kind;

	public Object primary;

	public final Object secondary;

	public MultiTypeHolder(Object primary, Object secondary, int kind, boolean flag) {
		this.kind = kind;

		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Casting to the inferred type T lets a checked Throwable escape without a throws clause; the
	 * RuntimeException return type only lets call sites write it after throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
		throw (T) error;
	}

	/**
	 * Takes secondary before primary, unlike the other constructor.
	 */
	public MultiTypeHolder(Object secondary, int kind, Object primary) {
		this.kind = kind;

		this.secondary = secondary;
		this.primary = primary;
	}

	public void logError(String string) {
		AppLog.log(
			6,
			StringDecoder.decode("KnUGc1FyAGIfTVhuUGcicg==", "bidPygQO"),
			ProtoUtil.appendDecoded("OXUjcjFQQ3IZaFdzNCAlbgt1EXIdRgBpCGU1OiA=", "dQSrmoLl", string, new StringBuilder())
		);
	}

	public void logInfo(String string) {
		AppLog.log(6, StringDecoder.decode("G3UkcytyX2IfTVduMGcvcg==", "rSOzVE77"), ProtoUtil.appendDecoded("HHULcjpQPXIOaFdzCCA_blF0PGFdbB9kCCA=", "gAmnCH6g", string, new StringBuilder()));
	}

	@Override
	public void processPurchases(ArrayList list) {
		try {
			Iterator<?> iterator = list.iterator();
			iterator.getClass();
			while (true) {
				boolean hasNext = iterator.hasNext();
				if (!hasNext) break;

				Object next = iterator.next();
				next.getClass();
				Purchase purchase = (Purchase) next;
				List products = purchase.getSkus();
				// A primary that is not a String fails here with ClassCastException, which the
				// catch below swallows along with any other Throwable.
				String prodId = (String) primary;

				boolean matches = products.contains(prodId);
				if (matches) {

					RequestMode manager = RequestMode.getInstance();
					Context context = (SettingActivity) secondary;

					ResultListener listener = new ResultListener(1);

					// Locks the shared manager so the flow logging and client setup for this
					// consume do not interleave with other code holding the same lock.
					synchronized (manager) {
						Context appContext = context.getApplicationContext();
						RequestMode.logBillingFlow(appContext, "consume");

						ConsumeTask consumeTask = new ConsumeTask(manager, purchase, appContext, listener);
						manager.ensureBillingClient(appContext, consumeTask);
					}
					// Only the first matching purchase is consumed.
					break;
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

}
