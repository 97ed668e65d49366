package unnamed;

import android.content.Context;

import com.syneno.scrolly.App;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import scroll.collage.carousel.insmix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ObjectProvider implements Function0 {
    public final int index;

    public ObjectProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit result = Unit.INSTANCE;
        switch (i) {
            case 0:
                int i2 = ImageSelectorActivity.DEFAULT_VALUE;
                return new ShopCarAdapter();
            case 1:
                int i3 = ImageSelectorActivity.DEFAULT_VALUE;
                return result;
            case 2:
                String str = EventNames.TAG;
                return HistoryNavigator.getInstance();
            case 3:
                ZoomController zoomController = new ZoomController(null, R.layout.item_slide_popup_menu);
                zoomController.selectedPosition = 1;
                return zoomController;
            case 4:
                return new ViewState();
            case 5:
            case 6:
                return result;
            case 7:
                return new EdgeDragHandler();
            case 8:
                Context context = App.appContext;
                return AppContextProvider.getContext();
            case 9:
                CollageCanvas.Companion.getClass();
                return AppContainer.getInstance();
            case 10:
                CollageCanvas.Companion.getClass();
                return AppContainer.getInstance();
            case 11:
                return new CollageCanvas();
            case 12:
                ArrayList languages = ListUtils2.toArrayList(LanguageCatalog.LANGUAGES);
                LanguageAdapter languageAdapter = new LanguageAdapter(languages, R.layout.item_language);
                languageAdapter.currentLanguageCode = LanguageCatalog.getCurrentCode();
                return languageAdapter;
            case 13:
                return Formatter.fromCanvas(CollageCanvas.Companion);
            case 14:
                return Formatter.fromCanvas(CollageCanvas.Companion);
            case 15:
                return Formatter.fromCanvas(CollageCanvas.Companion);
            case 16:
                return (EdgeDragHandler) EdgeDragHandler.sharedLazy.getValue();
            case 17:
                String str2 = AppUtils2.packageName;
                return AppUtils2.getScreenWidth();
            case 18:
                LayerStore layerStore = MagicEditorPage.companion;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return CoroutineScopeKt.CoroutineScope(dispatcher);
            case 19:
                LayerStore layerStore2 = MagicEditorPage.companion;
                return new CompositionManager();
            case 20:
                LayerStore layerStore3 = MagicEditorPage.companion;
                CollageCanvas.Companion.getClass();
                return AppContainer.getInstance();
            case 21:
                return new EditorState();
            case 22:
                Context context2 = App.appContext;
                File filesDir = AppContextProvider.getContext().getFilesDir();
                return new File(filesDir, "video_missing_placeholder.mp4").getAbsolutePath();
            case 23:
                return new ListState();
            case 24:
                return new ListState();
            case 25:
                return new ListState();
            case 26:
                KeepHolder keepHolder = new KeepHolder();
                appkeep keepValue = new appkeep();
                keepHolder.keep = keepValue;
                return keepHolder;
            case 27:
                return new PageState();
            case 28:
                return ImageSelectorStores.create(new ArrayList(0));
            default:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                timeUnit.getClass();
                builder.connectTimeout(30L, timeUnit);
                timeUnit.getClass();
                builder.readTimeout(30L, timeUnit);
                timeUnit.getClass();
                builder.writeTimeout(30L, timeUnit);
                RequestInterceptor interceptor = new RequestInterceptor(5);
                builder.networkInterceptors().add(interceptor);
                AppInterceptor value = (AppInterceptor) NetworkModule.interceptorLazy.getValue();
                value.getClass();
                builder.interceptors().add(value);
                return builder.build();
        }
    }

    public ObjectProvider(int i, Object obj) {
        this.index = i;
    }
}
