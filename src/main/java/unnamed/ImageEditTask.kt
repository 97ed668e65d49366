package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.fx.yxvideoslidesdk.media.MediaInfo
import com.syneno.scrolly.databinding.ActivityImageEditBinding
import com.syneno.scrolly.databinding.DialogSaveBinding
import com.syneno.scrolly.databinding.FragmentGuidSubscribeBinding
import com.syneno.scrolly.databinding.FragmentImageCropBinding
import com.syneno.scrolly.databinding.FragmentImageFilterBinding
import com.syneno.scrolly.databinding.FragmentSubscribeBinding
import com.syneno.scrolly.ui.activity.ImageEditActivity
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.text.NumberFormat
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import scroll.collage.carousel.insmix.R

object ImageEditTask {

    // Raises the shown counter every two seconds while the scope is active.
    suspend fun CoroutineScope.tickGuideCounter(
        count: Ref.IntRef,
        fragment: SubscribeGuideFragment,
        format: NumberFormat
    ) {
        while (isActive) {
            delay(2000)
            count.element += (1..20).random()
            AdManager.put(BillingManager.priceFlag.value as BooleanPref, count.element)
            (fragment.getBinding() as FragmentGuidSubscribeBinding).desc1.setText(
                format.format(count.element),
                true
            )
        }
    }

    // Shows the given bitmap, or renders a preview from the page after a short delay.
    suspend fun setPreviewBitmap(dialog: SaveProgressDialog, previewBitmap: Bitmap?, page: EditorCallback?) {
        if (previewBitmap != null && !previewBitmap.isRecycled) {
            (dialog.getBinding() as DialogSaveBinding).ivSavePreview.setImageBitmap(previewBitmap)
        } else {
            delay(500.milliseconds)
            try {
                (dialog.getBinding() as DialogSaveBinding).ivSavePreview.setImageBitmap(
                    (page as MagicEditorPage?)?.renderPageBitmap(
                        0,
                        RenderMode.PREVIEW, false, false
                    )
                )
            } catch (e: Throwable) {
            }
        }
    }

    // Raises the shown counter every two seconds while the scope is active.
    suspend fun CoroutineScope.tickCounter(
        count: Ref.IntRef,
        fragment: SubscribeFragment,
        format: NumberFormat
    ) {
        while (isActive) {
            delay(2000)
            count.element += (1..20).random()
            AdManager.put(BillingManager.userCountPref.value as BooleanPref, count.element)
            val formatted = format.format(count.element)
            (fragment.getBinding() as FragmentSubscribeBinding).desc1.setText(
                formatted,
                true
            )
        }
    }
}
