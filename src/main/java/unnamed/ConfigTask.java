package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConfigTask implements Runnable {
    public final int kind;
    public final Context context;
    public final boolean flag;
    public final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        // Retrieve the kind of task to perform
        int kind = this.kind;
        Object payload = this.payload;
        // Get the context
        Context context = this.context;

        // Use a switch statement to handle different kinds of tasks
        switch (kind) {
            // Case for image editing task
            case 0:
                //ImageEditActivity Task
                // Cast the context to ImageEditActivity
                BaseBindingActivity activity = (ImageEditActivity) context;
                // Cast the payload to SlideTemplateItem
                SlideTemplateItem slide = (SlideTemplateItem) payload;

                int i = ImageEditActivity.DEFAULT_REQUEST_CODE;

                // Get the CutoutViewModel, responsible for view model logic
                CutoutViewModel vm = (CutoutViewModel) activity.getVm();

                // Get the edit view using view binding
                WeakReference reference = new WeakReference<>(((ActivityImageEditBinding) activity.getVb()).editView);

                vm.getClass();

                // Log some event using AppLog
                FileOutputStream a = AppLog.logStream;
                AppLog.log(vm.logTag, StringDecoder.decode("", ""));

                // Launch the edit coroutine
                kotlinx.coroutines.CoroutineScope l = androidx.lifecycle.ViewModelKt.getViewModelScope(vm);
                CoroutineDispatcher a1 = Dispatchers.getDefault();
                BuildersKt.launch(l, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageLoadContinuation(slide, vm, reference, this.flag, null));
                break;
        }
    }

    public ConfigTask(ImageEditActivity imageEditActivity, SlideTemplateItem slideTemplateItem, boolean z) {
        this.kind = 0;
        this.context = imageEditActivity;
        this.payload = slideTemplateItem;
        this.flag = z;
    }
}
