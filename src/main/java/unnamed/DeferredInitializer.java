/*
 * Builds the feedback screen's category labels on first use. The target is cast to
 * FeedbackActivity, and five string resources are read from it in a fixed order: bug, export,
 * template, suggestion, other.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.FeedbackActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import scroll.collage.carousel.insmix.R;

/**
 * Lazily built values, by kind. Kind 9: the feedback screen's category chips.
 */
public final class DeferredInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every kind takes this path; a target that is not a FeedbackActivity fails here with
        // ClassCastException.
        FeedbackActivity activity = (FeedbackActivity) this.target;
        ArrayList tags = new ArrayList();
        tags.add(activity.getString(R.string.feedback_tag_bug));
        tags.add(activity.getString(R.string.feedback_tag_export));
        tags.add(activity.getString(R.string.feedback_tag_template));
        tags.add(activity.getString(R.string.feedback_tag_suggestion));
        tags.add(activity.getString(R.string.feedback_tag_other));
        return tags;
    }
}
