package unnamed;

import com.syneno.scrolly.databinding.ActivityReportBugsBinding;
import com.syneno.scrolly.ui.activity.ReportBugsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Back on the bug report page closes the rules first (Dispatcher2 case 13's role, as its own class). */
public final class ReportBugsBackAction implements Function1<Object, Unit> {
    public final ReportBugsActivity target;

    public ReportBugsBackAction(ReportBugsActivity target) {
        this.target = target;
    }

    @Override
    public Unit invoke(Object it) {
        ReportBugsActivity this$05 = this.target;
        BackPressedCallback $this$addCallback3 = (BackPressedCallback) it;
        $this$addCallback3.getClass();
        if (((ActivityReportBugsBinding) this$05.getVb()).rulesDialog.getVisibility() == 0) {
            ((ActivityReportBugsBinding) this$05.getVb()).rulesDialog.hide();
        } else {
            $this$addCallback3.setEnabled(false);
            this$05.getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
