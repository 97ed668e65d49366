// Left out of ActivityTaskLambda.kt (R8-merged top-level suspend functions): the picker's page select
// (GalleryMultiSelectGroupView, ImageGridFragment, ImageSelectorViewModel: not built yet) and the billing report/purchase
// steps (PriceInfo, BillingTask, reportPurchase, AppGlobals: not built yet). Nothing calls them today. Kept verbatim.

import com.android.billingclient.api.Purchase
import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView

/**
 * Selects the file at position in the adapter and, when a select listener is set, removes that
 * file from the host activity's pager items, all while the state holder's lock is held.
 */
suspend fun GalleryMultiSelectGroupView.runPageSelect(adapter: BaseListAdapter, position: Int) {
    val holder = stateHolder
    // A non-blocking lock attempt means a concurrent selection is logged and dropped instead of
    // waiting.
    if (!holder.tryLock()) {
        AppLog.logWithPriority(
            3,
            StringDecoder.decode(
                "CmFbbA9yI00YbEJpPmU6ZVt0PXJbdQpWW2V3",
                "rOM7jZb7",
            ),
            StringDecoder.decode(
                "O24kdDVtBWgEbFJDAWk1axh0CHl4bxlrEmZQaR5lZA==",
                "fHTmPFMw",
            ),
        )
        return
    }
    try {
        // The item at position must be a FileInfo, or the cast throws ClassCastException; finally
        // still unlocks in that case.
        val file = adapter.items[position] as FileInfo
        AnalyticsTracker.logEvent(
            AnalyticsEvent.SelectPageClick,
            StringDecoder.decode(
                "DGUqZTxlZmgVdG8=",
                "H1SRvUwU",
            ),
            null,
        )
        selectItem(file)
        // An early return still passes through finally, so the lock is always released.
        val listener = selectListener ?: return
        // The listener must be an ImageGridFragment, or the cast throws, and the lock is still
        // released by finally.
        val fragment = listener as ImageGridFragment
        val vm = fragment.viewModel() as ImageSelectorViewModel
        val activity = fragment.hostActivity
        // With no host activity, the selection stays and nothing is removed from the pager.
        if (activity != null) {
            val pager = activity.pagerAdapter
            // The last occurrence of the file in the pager items is removed. A result of -1 means
            // it is absent, and nothing is removed.
            val index = pager.items.lastIndexOf(file)
            if (index > -1) {
                activity.removeShopCarItem(file, index)
            }
        }
    } finally {
        holder.unlock(null)
    }
}

/**
 * Reports the purchase with the global context and a level derived from mode. For example, mode 3
 * gives level 1, and mode 1 or 0 gives level 2.
 */
suspend fun runPurchaseInfo(mode: Int, plan: PriceInfo, purchase: Purchase) {
    // The level is 1 when mode is above 1, and 2 otherwise.
    var level = 2
    if (mode > 1) {
        level = 1
    }
    val context = AppGlobals.context
    // reportPurchase runs on the IO dispatcher, and this function suspends until it returns.
    withContext(Dispatchers.IO) {
        reportPurchase(purchase, context, plan, level)
    }
}

/**
 * Runs the product's steps in a fixed order: prepare, which runs only when phase is 0, and then
 * complete.
 */
suspend fun runPurchaseTask(phase: Int, product: BillingTask, activity: Context) {
    // Preparation runs on the IO dispatcher only in phase 0. complete always runs on the caller's
    // context.
    if (phase == 0) {
        withContext(Dispatchers.IO) {
            product.prepare(activity)
        }
    }
    // complete runs only after the withContext block has returned, so in phase 0 preparation has
    // finished before it starts.
    product.complete()
}
