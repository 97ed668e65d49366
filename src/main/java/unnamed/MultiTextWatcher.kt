/*
 * Routes TextWatcher callbacks to behaviour chosen by kind, casting target to the matching screen
 * object. Kind 0 normalises a country-code field, and kinds 1 and 2 refresh a submit state. Kinds
 * 3 and 4 cap an editor at a number of lines and sync its text and done button. Any other kind
 * enables the redeem button only for non-blank input. Because the cast happens inside each
 * callback, a target of the wrong type fails with ClassCastException on the first edit.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.syneno.scrolly.databinding.DialogDebugCountryBinding
import com.syneno.scrolly.databinding.DialogRedeemCodeBinding
import com.syneno.scrolly.databinding.FragmentMessageBinding
import com.syneno.scrolly.databinding.FragmentTextBinding
import com.syneno.scrolly.ui.activity.FeedbackActivity
import com.syneno.scrolly.ui.weight.EnterInfoLayout
import scroll.collage.carousel.insmix.R

class MultiTextWatcher(val kind: Int, val target: Any) : TextWatcher {
    /**
     * No kind reacts before a change, so every branch here is empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0 -> {
            }

            1 -> {
            }

            2 -> {
            }

            3 -> {
            }

            4 -> {
            }

            else -> {
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val dialog = target as CountryCodeDialogFragment
                (dialog.requireBinding() as DialogDebugCountryBinding).etCountryCode.removeTextChangedListener(this)
                val input = s.toString()
                // Keep only letters, upper-cased
                val filteredString = input.filter { it.isLetter() }.toString().uppercase()
                val cursorPosition = (dialog.requireBinding() as DialogDebugCountryBinding).etCountryCode.selectionStart
                // The field is rewritten only when filtering changed something. For example, "ab1"
                // with the cursor at 3 becomes "AB", and the cursor is clamped to 2. Input that is
                // already upper-case letters is left as it is.
                if (filteredString != s.toString()) {
                    (dialog.requireBinding() as DialogDebugCountryBinding).etCountryCode.setText(filteredString)
                    val newCursorPosition =
                        if (cursorPosition > filteredString.length) filteredString.length else cursorPosition
                    (dialog.requireBinding() as DialogDebugCountryBinding).etCountryCode.setSelection(newCursorPosition)
                }
                (dialog.requireBinding() as DialogDebugCountryBinding).etCountryCode.addTextChangedListener(this)
            }

            1 -> {
            }

            2 -> {
            }

            3 -> {
            }

            4 -> {
            }

            else -> {
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
            }

            // Kinds 1 and 2 leave all checking to the target's updateSubmitState, which runs after
            // every change.
            1 -> {
                (target as EnterInfoLayout).updateSubmitState()
            }

            2 -> {
                (target as FeedbackActivity).updateSubmitState()
            }

            3 -> {
                val fragment = target as MessageEditorFragment
                // Deleting text below fires afterTextChanged again on this same watcher. Setting
                // hasPendingFocus around the delete makes that nested call skip this whole branch.
                if (!fragment.hasPendingFocus) {
                    val max = 20
                    if ((fragment.viewBinding as FragmentMessageBinding).editText.lineCount > max) {
                        val layout = (fragment.viewBinding as FragmentMessageBinding).editText.layout
                        if (layout != null && s != null) {
                            // Cut everything after the last allowed line
                            val index = layout.getLineEnd(max - 1)
                            if (index in 1 until s.length) {
                                fragment.hasPendingFocus = true
                                try {
                                    s.delete(index, s.length)
                                    (fragment.viewBinding as FragmentMessageBinding).editText.setSelection((fragment.viewBinding as FragmentMessageBinding).editText.text?.length ?: 0)
                                } finally {
                                    // The flag is reset in finally, so a failing delete does not
                                    // cause later edits to be ignored.
                                    fragment.hasPendingFocus = false
                                }
                            }
                        }
                    }
                    // s is the same Editable that was cut in place, so the stored text and the
                    // done button reflect the capped content.
                    val text = s?.toString() ?: ""
                    fragment.attributes.setText(text)
                    fragment.setDoneButtonEnabled(!s.isNullOrEmpty())
                    fragment.applyAttributesToEditText()
                }
            }

            4 -> {
                val fragment = target as TextEditorFragment
                // textLimit serves as the line cap here. getLineEnd(max - 1) needs a valid line
                // index, so textLimit must be at least 1.
                val max = fragment.textLimit
                // pendingSetup guards this branch the way hasPendingFocus does above. The nested
                // call from the delete therefore skips both the trimming and the button update.
                if (!fragment.pendingSetup) {
                    if ((fragment.viewBinding as FragmentTextBinding).editText.lineCount > max) {
                        val layout = (fragment.viewBinding as FragmentTextBinding).editText.layout
                        if (layout != null && s != null) {
                            // Cut everything after the last allowed line
                            val index = layout.getLineEnd(max - 1)
                            if (index in 1 until s.length) {
                                fragment.pendingSetup = true
                                try {
                                    s.delete(index, s.length)
                                    (fragment.viewBinding as FragmentTextBinding).editText.setSelection((fragment.viewBinding as FragmentTextBinding).editText.text?.length ?: 0)
                                } finally {
                                    fragment.pendingSetup = false
                                }
                            }
                        }
                    }
                    // Non-empty text enables the done button at full opacity and copies the text
                    // into itemAttributes. Empty text disables the button at 0.4 alpha and stores
                    // "". The text colour is the same in both cases.
                    if (!s.isNullOrEmpty()) {
                        (fragment.viewBinding as FragmentTextBinding).btnDone.alpha = 1f
                        (fragment.viewBinding as FragmentTextBinding).btnDone.setTextColor(fragment.requireContext().getColor(R.color.common_text_color))
                        (fragment.viewBinding as FragmentTextBinding).btnDone.isEnabled = true
                        (fragment.viewBinding as FragmentTextBinding).editText.itemAttributes.setText(s.toString())
                    } else {
                        (fragment.viewBinding as FragmentTextBinding).btnDone.alpha = 0.4f
                        (fragment.viewBinding as FragmentTextBinding).btnDone.setTextColor(fragment.requireContext().getColor(R.color.common_text_color))
                        (fragment.viewBinding as FragmentTextBinding).btnDone.isEnabled = false
                        (fragment.viewBinding as FragmentTextBinding).editText.itemAttributes.setText("")
                    }
                }
            }

            else -> {
                // This branch is reached for every kind other than 0 to 4, including negative
                // values.
                val dialog = target as RedeemCodeDialog
                // Whitespace-only input counts as empty, so it disables both the button and the
                // divider.
                val isEnable = !(s == null || s.isBlank())
                (dialog.binding as DialogRedeemCodeBinding).btnRedeem.isEnabled = isEnable
                (dialog.binding as DialogRedeemCodeBinding).divider.isEnabled = isEnable
            }
        }
    }
}
