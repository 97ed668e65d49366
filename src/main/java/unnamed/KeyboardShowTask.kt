/*
 * One-shot runnable that either records the keyboard height for the text editor, or asks the input
 * method to show the keyboard and schedules another try. It does nothing once the fragment is
 * detached or has no view, which also ends a pending retry chain.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.syneno.scrolly.databinding.FragmentTextBinding

/**
 * Posted by the text editor (TextEditorFragment) to its text field, picked by kind (as the message editor's
 * DeferredEditAction does it):
 * 0 = the keyboard showed (value: its height): the height is kept (BillingManager.state(), read back when the editor
 *     opens) and the bottom panel takes it, so a font, colour or style panel opened next covers the same room;
 * 1 = after requestEditFocus (value: the attempt so far): asks the keyboard up for the field; while it has not shown,
 *     the next attempt (requestEditFocus(value + 1)) runs a little later, up to 15 attempts.
 */
class KeyboardShowTask(@JvmField val fragment: TextEditorFragment, @JvmField val value: Int, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded || fragment.view == null) return
        when (kind) {
            // A zero or negative height is ignored, so a report with no keyboard height never
            // overwrites the stored panel height.
            0 -> if (value > 0) {
                AdManager.put(BillingManager.state(), value)
                fragment.setBottomHeight(value)
            }
            else -> {
                val editText = (fragment.getBinding() as FragmentTextBinding).editText
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, 0)
                if (!fragment.keyboardVisible && value + 1 < 15) {
                    editText.postDelayed({ fragment.requestEditFocus(value + 1) }, 100)
                }
            }
        }
    }
}
