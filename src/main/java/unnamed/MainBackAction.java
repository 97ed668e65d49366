package unnamed;

import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.ui.activity.MainActivity;

import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back on the main page (Dispatcher2 case 9's role, as its own class): a showing guide keeps it; else an editing
 * draft list leaves edit mode; else a showing subscribe page checks its retain offers; else a showing add-slide dialog
 * checks what blocks it; else a fragment on the stack is popped; with none, a second back within three seconds closes
 * the app and a first one tells how.
 */
public final class MainBackAction implements Function1<Object, Unit> {
    public final MainActivity target;

    public MainBackAction(MainActivity target) {
        this.target = target;
    }

    @Override
    public Unit invoke(Object it) {
        MainActivity this$03 = this.target;
        BackPressedCallback $this$addCallback = (BackPressedCallback) it;
        $this$addCallback.getClass();
        FileOutputStream logStream = AppLog.logStream;
        String tag = this$03.tag;
        AppLog.debug(tag, StringDecoder.decode("", ""));
        String guideTag = GuideMainFragment.class.getName();
        FragmentManager supportFragmentManager = this$03.getSupportFragmentManager();
        supportFragmentManager.getClass();
        GuideMainFragment guideMainFragment = (GuideMainFragment) supportFragmentManager.findFragmentByTag(guideTag);
        if (guideMainFragment != null && guideMainFragment.isShowing()) {
            AppLog.log(5, tag, StringDecoder.decode("", ""));
        } else {
            String draftTag = DraftFragment.class.getName();
            FragmentManager supportFragmentManager2 = this$03.getSupportFragmentManager();
            supportFragmentManager2.getClass();
            DraftFragment draftFragment = (DraftFragment) supportFragmentManager2.findFragmentByTag(draftTag);
            if (draftFragment != null && draftFragment.getDraftAdapter().enabled) {
                draftFragment.getDraftAdapter().setEditMode(false, false);
                draftFragment.refreshViews();
                AppLog.log(3, tag, StringDecoder.decode("", ""));
            } else {
                String subscribeTag = SubscribeFragment.class.getName();
                FragmentManager supportFragmentManager3 = this$03.getSupportFragmentManager();
                supportFragmentManager3.getClass();
                SubscribeFragment subscribeFragment = (SubscribeFragment) supportFragmentManager3.findFragmentByTag(subscribeTag);
                if (subscribeFragment != null && subscribeFragment.isShowing()) {
                    String subscribeTag2 = SubscribeFragment.class.getName();
                    FragmentManager supportFragmentManager4 = this$03.getSupportFragmentManager();
                    supportFragmentManager4.getClass();
                    SubscribeFragment subscribeFragment2 = (SubscribeFragment) supportFragmentManager4.findFragmentByTag(subscribeTag2);
                    if (subscribeFragment2 != null) {
                        subscribeFragment2.checkRetainFragments();
                        return Unit.INSTANCE;
                    }
                }
                String addSlideTag = AddSlideDialog.class.getName();
                FragmentManager supportFragmentManager5 = this$03.getSupportFragmentManager();
                supportFragmentManager5.getClass();
                AddSlideDialog addSlideDialog = (AddSlideDialog) supportFragmentManager5.findFragmentByTag(addSlideTag);
                if (addSlideDialog != null && addSlideDialog.isShowing()) {
                    AppLog.log(5, tag, StringDecoder.decode("", ""));
                    String addSlideTag2 = AddSlideDialog.class.getName();
                    FragmentManager supportFragmentManager6 = this$03.getSupportFragmentManager();
                    supportFragmentManager6.getClass();
                    AddSlideDialog addSlideDialog2 = (AddSlideDialog) supportFragmentManager6.findFragmentByTag(addSlideTag2);
                    if (addSlideDialog2 != null) {
                        addSlideDialog2.verifyBlockingState();
                        return Unit.INSTANCE;
                    }
                }
                ActivityNavigator.instance.getClass();
                int fragCount = ActivityNavigator.countFragments(this$03);
                if (fragCount > 0) {
                    FragmentManager supportFragmentManager7 = this$03.getSupportFragmentManager();
                    supportFragmentManager7.getClass();
                    supportFragmentManager7.popBackStack();
                } else if (fragCount == 0) {
                    // A second back press within three seconds closes the app.
                    if (System.currentTimeMillis() - AppUtils2.cacheStamp < 3000) {
                        try {
                            this$03.finishAffinity();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        AppUtils2.cacheStamp = System.currentTimeMillis();
                        String string = this$03.getString(2131886264);
                        string.getClass();
                        AppUtils.showToastWithDuration(0, string);
                    }
                    AppLog.log(3, tag, StringDecoder.decode("", ""));
                } else {
                    this$03.onBackPressed();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
