package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EditTextHelper {
    public final MultiRoleAdapter helper;
    public final TextView textView;

    /**
     * @param hostView TextView subclass
     */
    public EditTextHelper(TextView hostView) {
        this.textView = hostView;
        this.helper = new MultiRoleAdapter(hostView);
    }

    public final InputFilter[] filterInputs(InputFilter[] inputs) {
        return ((TextHelperDelegate) helper.delegate).filter(inputs);
    }

    public final void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = textView.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.EDIT_TEXT, defStyleAttr, 0);
        boolean enabled = true;
        try {
            int index = 14;
            if (typedArray.hasValue(index)) {
                enabled = typedArray.getBoolean(index, true);
            }
        } finally {
            typedArray.recycle();
        }
        setEmojiEnabled(enabled);
    }

    public final void setEnabled(boolean enabled) {
        ((TextHelperDelegate) helper.delegate).setEnabled(enabled);
    }

    public final void setEmojiEnabled(boolean enabled) {
        ((TextHelperDelegate) helper.delegate).setEmojiEnabled(enabled);
    }
}
