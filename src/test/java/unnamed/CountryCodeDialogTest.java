/*
 * Opens CountryCodeDialogFragment in a plain FragmentActivity and drives its bound views. Typed
 * text is filtered to upper-case letters, at most two of them. Save writes the code to the stored
 * country setting and dismisses the dialog. Cancel dismisses it and leaves the stored value alone.
 * settle drains the main looper and runs pending fragment transactions, so show and dismiss have
 * taken effect before any check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.syneno.scrolly.databinding.DialogDebugCountryBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Debug country dialog (settings debug mode): the field keeps two letters, upper-cased; save stores them as the country override. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeDialogTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private CountryCodeDialogFragment show() {
        CountryCodeDialogFragment dialog = new CountryCodeDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "country");
        settle();
        return dialog;
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Looper idling alone can leave a dismiss transaction queued, so pending transactions are
        // run as well.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void typedCodeIsFilteredAndSaved() {
        CountryCodeDialogFragment dialog = show();
        DialogDebugCountryBinding binding = (DialogDebugCountryBinding) dialog.requireBinding();
        // From "d-e1x" the dash and the digit are dropped and the letters upper-cased, then only
        // the first two are kept: "DE", so the x is cut.
        binding.etCountryCode.setText("d-e1x");
        assertEquals("DE", binding.etCountryCode.getText().toString());

        binding.btnSave.performClick();
        settle();
        assertEquals("DE", AdManager.getString(BillingManager.current(), ""));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cancelKeepsTheStoredCode() {
        // A code is stored beforehand so the test can tell a kept value from one overwritten by
        // "us".
        AdManager.put(BillingManager.current(), "FR");
        CountryCodeDialogFragment dialog = show();
        DialogDebugCountryBinding binding = (DialogDebugCountryBinding) dialog.requireBinding();
        binding.etCountryCode.setText("us");

        binding.btnCancel.performClick();
        settle();
        assertEquals("FR", AdManager.getString(BillingManager.current(), ""));
        assertFalse(dialog.isAdded());
    }
}
