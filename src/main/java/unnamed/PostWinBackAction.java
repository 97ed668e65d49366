package unnamed;

import com.syneno.scrolly.databinding.ActivityPostWinProBinding;
import com.syneno.scrolly.ui.activity.PostWinProActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Back on the post-to-win page closes the info form first (Dispatcher2 case 12's role, as its own class). */
public final class PostWinBackAction implements Function1<Object, Unit> {
    public final PostWinProActivity target;

    public PostWinBackAction(PostWinProActivity target) {
        this.target = target;
    }

    @Override
    public Unit invoke(Object it) {
        PostWinProActivity this$04 = this.target;
        BackPressedCallback $this$addCallback2 = (BackPressedCallback) it;
        $this$addCallback2.getClass();
        if (((ActivityPostWinProBinding) this$04.getVb()).enterInfoLayout.getVisibility() == 0) {
            ((ActivityPostWinProBinding) this$04.getVb()).enterInfoLayout.hideLayout();
        } else {
            $this$addCallback2.setEnabled(false);
            this$04.getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
