package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syneno.scrolly.databinding.DialogReportBugRulesBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogClickListener;
import unnamed.OnDismissListener;
import unnamed.StringDecoder;

/**
 * A dialog overlay containing a list of rules text and an OK button.
 */
public final class RulesDialogLayout extends FrameLayout {

    public final DialogReportBugRulesBinding binding;


    public RulesDialogLayout(Context context) {
        this(context, null, 0, 6, null);
        StringDecoder.decode(
              "",
              ""
          );

        context.getClass();
    }



    public RulesDialogLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        StringDecoder.decode(
              "",
              ""
          );

        context.getClass();
    }





    public RulesDialogLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StringDecoder.decode(
            "",
            ""
        );

        context.getClass();
        DialogReportBugRulesBinding dialogReportBugRulesBinding = DialogReportBugRulesBinding.inflate(LayoutInflater.from(context), this, true);
        StringDecoder.decode(
            "",
            ""
        );

        dialogReportBugRulesBinding.getClass();
        this.binding = dialogReportBugRulesBinding;

        binding.layoutRulesOverlay.setOnClickListener(new DialogClickListener(this,0));
        binding.btnRulesClose.setOnClickListener( new DialogClickListener(this,1));
        binding.btnRulesOk.setOnClickListener( new DialogClickListener(this,2));
    }

    public RulesDialogLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /** Set the list of rule strings. Each rule maps to a [FontTextView] (up to 4). */
    public final void setRules(List<String> rules) {
        rules.getClass();
        FontTextView[] views = {
            this.binding.tvRule1,
            this.binding.tvRule2,
            this.binding.tvRule3,
            this.binding.tvRule4
        };

        int index = 0;

        for (Object obj : CollectionsKt.listOf(views)) {
            int i2 = index;
            index++;

            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            FontTextView view = (FontTextView) obj;
            if (i2 < rules.size()) {
                view.setText(rules.get(i2));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /** Hide the dialog overlay. */
    public final void hide() {

        if (getVisibility() != View.GONE) {
            setVisibility(View.GONE);
        }

        View layoutRulesOverlay = binding.layoutRulesOverlay;
        layoutRulesOverlay.getClass();

        if (layoutRulesOverlay.getVisibility() != View.GONE) {
            layoutRulesOverlay.setVisibility(View.GONE);
        }
    }

    /** The listener is not used. */
    public final void setOnDismissListener(OnDismissListener listener) {
    }

    /** Set custom header text */
    public final void setRulesTitle(String title) {
        title.getClass();

        binding.tvRulesTitle.setText(title);
    }

    /** Set custom OK button text */
    public final void setOkText(String text) {
        text.getClass();

        binding.btnRulesOk.setText(text);
    }

}
