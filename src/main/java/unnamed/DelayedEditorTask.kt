/*
 * Runs one posted UI step on the text editor. It returns at once if the fragment is detached,
 * being removed or without a view, since the step can arrive after the page is gone. Kind 1 slides
 * the size bar out; every other kind refocuses the field through requestEditFocus with attempt 0.
 */
package unnamed

import com.syneno.scrolly.databinding.FragmentTextBinding

/**
 * Work the text editor (TextEditorFragment) posts to its views, picked by kind:
 * 0 = show the keyboard again (posted 100 ms after toggleKeyboard found it marked visible) and
 * 2 = first focus once the page is laid out (posted from onViewCreated): both focus the text field and open the
 * keyboard (requestEditFocus, which retries with KeyboardShowTask) while the page is still attached;
 * 1 = 1.5 s after a drag on the text-size bar began, the bar slides back out to the edge (onStopTracking brings it in).
 */
class DelayedEditorTask(@JvmField val fragment: TextEditorFragment, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded || fragment.isRemoving || fragment.view == null) return
        when (kind) {
            1 -> {
                val bar = (fragment.getBinding() as FragmentTextBinding).textSizeBar
                // Cancelling first stops an earlier animation from fighting this one. A
                // translationX equal to the bar's own width moves it fully past its right edge
                // over 300 ms.
                bar.animate().cancel()
                bar.animate().translationX(bar.width.toFloat()).setDuration(300).start()
            }
            else -> fragment.requestEditFocus(0)
        }
    }
}
