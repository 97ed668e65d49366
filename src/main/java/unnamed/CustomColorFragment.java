/*
 * Finds the message editor by its fragment tag on every call instead of keeping a reference, so a
 * missing or viewless editor is always seen as absent. onViewCreated seeds the picker from the
 * editor's current bubble colour and wires the buttons. Each colour change from the user is
 * written straight into the editor's attributes and redrawn. Both buttons close the page, but only
 * close first copies the saved attributes back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.FragmentColorPickerBinding;
import com.syneno.scrolly.editor.bean.MessageItemAttributes;
import com.syneno.scrolly.viewmodel.NoViewModel;

/**
 * The message editor's custom bubble colour page (opened over it at the keyboard's height): the
 * picker colours the bubble as it moves; apply keeps the colour, close puts back the style the
 * message had when the page opened (MessageEditorFragment.customColorAttributes).
 */
public final class CustomColorFragment extends BaseBindingFragment2<FragmentColorPickerBinding, NoViewModel> implements ColorChangeListener, View.OnClickListener {

    /** The message editor under this page, or null. */
    private MessageEditorFragment host() {
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentByTag(MessageEditorFragment.class.getName());
        // An editor whose view is gone counts as absent, so the page never writes into a torn-down
        // editor.
        return fragment instanceof MessageEditorFragment && fragment.getView() != null ? (MessageEditorFragment) fragment : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessageEditorFragment message = host();
        if (message == null) {
            // With no editor to colour, the page closes at once and no listeners are set.
            closePage();
            return;
        }
        getBinding().colorPick.setCurrentColor(message.attributes.getBubbleColor());
        getBinding().colorPick.setColorChangedListener(this);
        getBinding().btnClose.setOnClickListener(this);
        getBinding().btnApply.setOnClickListener(this);
    }

    @Override
    public void onColorChanged(int color, boolean fromUser) {
        MessageEditorFragment message = host();
        // Changes not made by the user are ignored.
        if (!fromUser || message == null) {
            return;
        }
        message.attributes.applyCustomColor(color);
        message.updateColorSwatches();
        message.applyAttributesToEditText();
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().btnClose) {
            MessageEditorFragment message = host();
            if (message != null && message.customColorAttributes != null) {
                // Restores the saved style, then refreshes the swatches, tail icons and text
                // field. Apply skips this, so the live colour stays.
                MessageItemAttributes.Companion.copyAttributes(message.attributes, message.customColorAttributes);
                message.updateColorSwatches();
                message.updateTailIcons();
                message.applyAttributesToEditText();
            }
        }
        // Reached for either button, so apply and close both leave the page.
        closePage();
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before the view goes so the picker cannot call back into a
        // destroyed binding.
        getBinding().colorPick.setColorChangedListener(null);
        super.onDestroyView();
    }
}
