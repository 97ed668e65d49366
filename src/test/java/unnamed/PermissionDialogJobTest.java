/*
 * Shows PermissionDialogFragment in a Robolectric FragmentActivity, with a listener that appends
 * each answer to a list. Each test then clicks allow or close, or presses back. After the main
 * looper and pending fragment transactions are settled, it checks the recorded answers and whether
 * the fragment is still added.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.syneno.scrolly.databinding.DialogPermissionBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The permission dialog's allow and close buttons each close it and give its listener the answer; back does
 * not close it (the dialog says it is not cancelable).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogJobTest {
    private FragmentActivity activity;
    /**
     * Initialised per instance, and JUnit makes a new instance for each test, so every test starts
     * with an empty list.
     */
    private final List<Boolean> answers = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so its fragment manager
        // can show a dialog.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private PermissionDialogFragment show() {
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        dialog.dialogListener = answers::add;
        dialog.show(activity.getSupportFragmentManager(), "permission");
        // Committing the show at once and then idling the looper runs the dialog's creation, so
        // the binding exists before a button is clicked.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Idles first so that work posted by the click runs, then executes any fragment transaction
     * that work queued, such as a dismissal.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void allowAnswersYesAndCloses() {
        PermissionDialogFragment dialog = show();
        ((DialogPermissionBinding) dialog.requireBinding()).btnAllow.performClick();
        settle();
        assertEquals(List.of(true), answers);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void closeAnswersNoAndCloses() {
        PermissionDialogFragment dialog = show();
        ((DialogPermissionBinding) dialog.requireBinding()).btnClose.performClick();
        settle();
        assertEquals(List.of(false), answers);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void backDoesNotCloseIt() {
        PermissionDialogFragment dialog = show();
        // onBackPressed goes to the dialog object directly, so no key event is needed.
        dialog.requireDialog().onBackPressed();
        settle();
        // Back must leave the fragment added, keep the dialog showing, and produce no answer.
        assertTrue(dialog.isAdded());
        assertTrue(dialog.requireDialog().isShowing());
        assertTrue(answers.isEmpty());
    }
}
