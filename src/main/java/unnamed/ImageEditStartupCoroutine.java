package unnamed;

import android.content.Intent;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ImageEditStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final int switchId;
    public final ImageEditActivity activity;

    public ImageEditStartupCoroutine(ImageEditActivity activity, Continuation continuation, int i) {
        super(2, continuation);
        this.switchId = i;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int which = this.switchId;
        ImageEditActivity imageEditActivity = this.activity;
        switch (which) {
            case 0: return new ImageEditStartupCoroutine(imageEditActivity, continuation, 0);
            case 1: return new ImageEditStartupCoroutine(imageEditActivity, continuation, 1);
            case 2: return new ImageEditStartupCoroutine(imageEditActivity, continuation, 2);
            case 3: return new ImageEditStartupCoroutine(imageEditActivity, continuation, 3);
            case 4: return new ImageEditStartupCoroutine(imageEditActivity, continuation, 4);
            case 5: return new ImageEditStartupCoroutine(imageEditActivity, continuation, 5);
            default: return new ImageEditStartupCoroutine(imageEditActivity, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int which = this.switchId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (which) {
            case 0: return ((ImageEditStartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1: return ((ImageEditStartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2: return ((ImageEditStartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3: return ((ImageEditStartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4: return ((ImageEditStartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5: return ((ImageEditStartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            default: return ((ImageEditStartupCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int which = this.switchId;
        Object unit = Unit.INSTANCE;
        ImageEditActivity imageEditActivity = this.activity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (which) {
            case 0:
                int state0 = this.label;
                if (state0 == 0) {
                    ResultKt.throwOnFailure(result);
                    StartupGate startupGate = StartupGate.INSTANCE;
                    this.label = 1;
                    if (startupGate.handle(imageEditActivity, this) == suspended) {
                        return suspended;
                    }
                } else if (state0 != 1) {
                    CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return unit;
            case 1:
                String logTag = imageEditActivity.logTag;
                ProjectRecord projectRecord = imageEditActivity.coroutineHolder;
                int state1 = this.label;
                if (state1 == 0) {
                    ResultKt.throwOnFailure(result);
                    FileOutputStream logStream = AppLog.logStream;
                    String message = StringDecoder.decode("", "");
                    AppLog.info(logTag, message + projectRecord.id);
                    Lazy databaseLazy = AppDatabase.instance;
                    ProjectDao projectDao = AppDatabase.getInstance().projectDao();
                    long projectId = projectRecord.id;
                    this.label = 1;
                    if (projectDao.deleteByIds(CollectionsKt.listOf(Long.valueOf(projectId)), this) == suspended) {
                        return suspended;
                    }
                } else if (state1 != 1) {
                    CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                } else {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    FileUtils fileUtils = FileUtils.INSTANCE;
                    FileUtils.delete(new File(projectRecord.path));
                } catch (Exception e) {
                    Lazy deviceLazy = DensityUtils.lazyInstance;
                    AppLog.error(logTag, DensityUtils.stackTraceOf(e));
                }
                return unit;
            case 2:
                int state2 = this.label;
                if (state2 == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    result = imageEditActivity.saveImageSuspend(this);
                    if (result != suspended) {
                        return result;
                    }
                } else if (state2 != 1) {
                    CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return result;
            case 3:
                int state3 = this.label;
                if (state3 == 0) {
                    ResultKt.throwOnFailure(result);
                    StartupGate startupGate2 = StartupGate.INSTANCE;
                    this.label = 1;
                    if (startupGate2.handle(imageEditActivity, this) == suspended) {
                        return suspended;
                    }
                } else if (state3 != 1) {
                    CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return unit;
            case 4:
                int state4 = this.label;
                if (state4 == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    int requestCode = ImageEditActivity.DEFAULT_REQUEST_CODE;
                    AdManager.INSTANCE.getClass();
                    AdManager.put((BooleanPref) PrefKeys.flowTypeKey.getValue(), Integer.valueOf(EditSessionState.flowType));
                    Object flowResult;
                    if (imageEditActivity.isExporting) {
                        ((ActivityImageEditBinding) imageEditActivity.getVb()).controlView.setEnableDraw(true);
                        imageEditActivity.showProgress();
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        flowResult = BuildersKt.withContext(Dispatchers.getIO(), new SuspendTask(imageEditActivity, null, 9), this);
                        if (flowResult != suspended) {
                            flowResult = unit;
                        }
                    } else {
                        FavoriteItem favoriteItem = null;
                        Intent intent = imageEditActivity.getIntent();
                        ImageSource imageSource = (ImageSource) (intent != null ? intent.getParcelableExtra(StringDecoder.decode("", "")) : null);
                        Intent intent2 = imageEditActivity.getIntent();
                        Serializable serializableExtra = intent2 != null ? intent2.getSerializableExtra(StringDecoder.decode("", "")) : null;
                        if (serializableExtra instanceof FavoriteItem) {
                            favoriteItem = (FavoriteItem) serializableExtra;
                        }
                        Intent intent3 = imageEditActivity.getIntent();
                        long longExtra = intent3 != null ? intent3.getLongExtra(StringDecoder.decode("", ""), -1L) : -1L;
                        if (imageSource != null) {
                            // Grid flow: start from the passed image
                            ((ActivityImageEditBinding) imageEditActivity.getVb()).controlView.setEnableDraw(true);
                            ArrayList events = AnalyticsTracker.events;
                            AnalyticsTracker.logFlow(GridFlowPage.EditPage, AnalyticsEvent.GridFlow, AnalyticsEvent.GridFlow_New, null, 8);
                            AnalyticsTracker.logFlow(AddGridFlowPage.EditPage, AnalyticsEvent.AddGridFlow, AnalyticsEvent.AddGridFlow_New, null, 8);
                            EditSessionState.flowType = 2;
                            ImageEditActivity.refreshZoom(imageEditActivity);
                            imageEditActivity.getVm().loadImage(imageSource, false);
                            Intent intent4 = imageEditActivity.getIntent();
                            if (intent4 != null) {
                                intent4.removeExtra(StringDecoder.decode("", ""));
                            }
                            ((ActivityImageEditBinding) imageEditActivity.getVb()).ivSlides.setText(StringDecoder.decode("", ""));
                            flowResult = unit;
                        } else if (favoriteItem != null) {
                            // Template flow: size the canvas from the template
                            imageEditActivity.pendingEdit = favoriteItem;
                            ArrayList events = AnalyticsTracker.events;
                            AnalyticsTracker.logFlow(TemplateFlowPage.EditPage, AnalyticsEvent.TemplateFlow, AnalyticsEvent.TemplateFlow_New, null, 8);
                            AnalyticsTracker.logFlow(AddTemplateFlowPage.EditPage, AnalyticsEvent.AddTemplateFlow, AnalyticsEvent.AddTemplateFlow_New, null, 8);
                            AnalyticsTracker.logFlow(TemplateSortPage.EditPage, AnalyticsEvent.TemplateSortFlow, AnalyticsEvent.TemplateSortFlow_New, null, 8);
                            AnalyticsTracker.logFlow(TemplateMaterialPage.EditPage, AnalyticsEvent.TemplateMaterialFlow, AnalyticsEvent.TemplateMaterialFlow_New, null, 8);
                            EditSessionState.flowType = 3;
                            AspectRatio aspectRatio = imageEditActivity.getVm().aspectRatioOf(favoriteItem.ratio);
                            imageEditActivity.applyAspectRatio(aspectRatio, false);
                            imageEditActivity.setPlaceholderVisible(false);
                            imageEditActivity.showProgress();
                            ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.setCanvasSize(favoriteItem.canvasCount());
                            CollageCanvas.Companion.getClass();
                            AppContainer.getInstance().columns = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize();
                            int canvasWidth = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize() * ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getSingleCanvasWidth();
                            int canvasHeight = (int) ((canvasWidth / favoriteItem.canvasCount()) / aspectRatio.aspectRatio());
                            ImageEditActivity.setCanvasSize(imageEditActivity, canvasWidth, canvasHeight, 4);
                            CollageCanvas collageCanvas = AppContainer.getInstance();
                            collageCanvas.width = canvasWidth;
                            collageCanvas.height = canvasHeight;
                            imageEditActivity.initialized = true;
                            imageEditActivity.updateCropRect(canvasHeight, false);
                            ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.post(new SlideHintPostRunnable(imageEditActivity, 0, favoriteItem));
                            ((ActivityImageEditBinding) imageEditActivity.getVb()).ivSlides.setText(String.valueOf(((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize()));
                            flowResult = unit;
                        } else if (longExtra > 0L) {
                            // Continue a saved project by its id
                            Intent intent5 = imageEditActivity.getIntent();
                            String stringExtra = intent5 != null ? intent5.getStringExtra(StringDecoder.decode("", "")) : null;
                            if (stringExtra != null && stringExtra.length() != 0) {
                                ArrayList events = AnalyticsTracker.events;
                                String eventName = new StringBuilder(stringExtra).append(StringDecoder.decode("", "")).toString();
                                AnalyticsTracker.track(AnalyticsEvent.PopupContinueFlow, eventName, null);
                                EditSessionState.popupSource = stringExtra;
                            }
                            imageEditActivity.showProgress();
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            flowResult = BuildersKt.withContext(Dispatchers.getIO(), new PopupContinueTask(longExtra, imageEditActivity, null), this);
                            if (flowResult != suspended) {
                                flowResult = unit;
                            }
                        } else {
                            // Blank flow with a default canvas
                            ((ActivityImageEditBinding) imageEditActivity.getVb()).controlView.setEnableDraw(true);
                            ArrayList events = AnalyticsTracker.events;
                            AnalyticsTracker.logFlow(BlankFlowPage.EditPage, AnalyticsEvent.BlankFlow, AnalyticsEvent.BlankFlow_New, null, 8);
                            AnalyticsTracker.logFlow(AddBlankFlowPage.EditPage, AnalyticsEvent.AddBlankFlow, AnalyticsEvent.AddBlankFlow_New, null, 8);
                            EditSessionState.flowType = 1;
                            ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.setCanvasSize(4);
                            CollageCanvas.Companion.getClass();
                            AppContainer.getInstance().columns = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize();
                            int blankCanvasWidth = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize() * ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getSingleCanvasWidth();
                            AppContainer.getInstance().width = blankCanvasWidth;
                            ImageEditActivity.setCanvasSize(imageEditActivity, blankCanvasWidth, 0, 6);
                            ((ActivityImageEditBinding) imageEditActivity.getVb()).ivSlides.setText(String.valueOf(((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize()));
                            flowResult = unit;
                        }
                    }
                    if (flowResult == suspended) {
                        return suspended;
                    }
                } else if (state4 != 1) {
                    CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                } else {
                    ResultKt.throwOnFailure(result);
                }
                if (imageEditActivity.openedFromIntent) {
                    Intent intent6 = imageEditActivity.getIntent();
                    if (intent6 != null) {
                        intent6.removeExtra(StringDecoder.decode("", ""));
                    }
                    if (!EditSessionState.isReady()) {
                        imageEditActivity.openedFromIntent = false;
                    } else {
                        imageEditActivity.getVb().getRoot().post(new DelayedPostRunnable(imageEditActivity, 13));
                    }
                }
                return unit;
            case 5:
                int state5 = this.label;
                if (state5 != 0) {
                    if (state5 == 1) {
                        ResultKt.throwOnFailure(result);
                    } else if (state5 != 2) {
                        CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    } else {
                        ResultKt.throwOnFailure(result);
                        return unit;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    ProjectRecord projectRecord2 = imageEditActivity.coroutineHolder;
                    MagicEditorPage magicEditorPage = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView;
                    magicEditorPage.getClass();
                    this.label = 1;
                    if (ImageEditActivity.saveProject(projectRecord2, magicEditorPage, false, this) == suspended) {
                        return suspended;
                    }
                }
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                CoroutineContext mainDispatcher = Dispatchers.getMain();
                ActivityResumeTask resumeTask = new ActivityResumeTask(imageEditActivity, null, 5);
                this.label = 2;
                if (BuildersKt.withContext(mainDispatcher, resumeTask, this) == suspended) {
                    return suspended;
                }
                return unit;
            default:
                int state6 = this.label;
                if (state6 == 0) {
                    ResultKt.throwOnFailure(result);
                    ProjectRecord projectRecord3 = imageEditActivity.coroutineHolder;
                    MagicEditorPage magicEditorPage2 = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView;
                    magicEditorPage2.getClass();
                    this.label = 1;
                    if (ImageEditActivity.saveProject(projectRecord3, magicEditorPage2, false, this) == suspended) {
                        return suspended;
                    }
                } else if (state6 != 1) {
                    CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return unit;
        }
    }
}
