/*
 * Dialog that lists the offered languages, lets a tap move the mark, and switches the app's locale
 * on save. The adapter is built lazily on first use and shared by the click handler and save.
 * currentLanguageCode is the only state passed from picking to saving.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneno.scrolly.databinding.DialogLanguageBinding;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;

/**
 * Settings' hidden language picker (the version row: two taps, then a long press): the languages of
 * LanguageCatalog (ObjectProvider kind 12's LanguageAdapter, the one in use marked); a tapped language is marked, and
 * save applies it to the app's resources and redraws the screen under the dialog.
 */
public final class LanguageDialog extends BaseBindingDialog<DialogLanguageBinding> {
    public final Lazy adapterLazy = LazyKt.lazy(new ObjectProvider(12));

    public final LanguageAdapter getAdapter() {
        return (LanguageAdapter) adapterLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogLanguageBinding binding = requireBinding();
        binding.dialogTitle.setText(R.string.setting_language);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        LanguageAdapter adapter = getAdapter();
        binding.recyclerView.setAdapter(adapter);
        // notifyDataSetChanged redraws every row, so the old mark disappears as the new one
        // appears.
        adapter.setOnItemClickListener((list, row, position) -> {
            adapter.currentLanguageCode = String.valueOf(adapter.getData().get(position));
            adapter.notifyDataSetChanged();
        });
        binding.btnSave.setOnClickListener(v -> save());
    }

    /** Applies the marked language (when it is not the one in use) and closes. */
    public final void save() {
        String code = getAdapter().currentLanguageCode;
        // A null mark, or the language already in use, skips the switch, so the dialog just
        // closes. setDefault makes getCurrentCode report the new code afterwards, and recreate
        // rebuilds the activity so its text loads again in the new locale.
        if (code != null && !code.equals(LanguageCatalog.getCurrentCode())) {
            Locale locale = Locale.forLanguageTag(code);
            Locale.setDefault(locale);
            Resources resources = requireContext().getApplicationContext().getResources();
            Configuration conf = resources.getConfiguration();
            conf.setLocales(new LocaleList(locale));
            resources.updateConfiguration(conf, resources.getDisplayMetrics());
            requireActivity().recreate();
        }
        dismissDialog();
    }
}
