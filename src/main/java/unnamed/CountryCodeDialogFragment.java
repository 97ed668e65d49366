/*
 * Shows a centred, cancelable dialog with a 0.8 dim and a scale-alpha animation, in which the user
 * edits a two-letter country code. onViewCreated looks up a country from remote config, passing
 * the device country as the second argument. On screens not judged small, it runs that value
 * through a second lookup and then uppercases it. The field then gets a character filter, a length
 * limit of 2, a text watcher and cancel/save click listeners that all hold a reference to this
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.DialogDebugCountryBinding;

import java.util.Locale;

import kotlin.Lazy;

public final class CountryCodeDialogFragment extends BaseBindingDialog<DialogDebugCountryBinding>
{

    public final String screenName = StringDecoder.decode("", "");
    public final boolean cancelable = true;
    public final int gravity = Gravity.CENTER;
    public final float dimAmount = 0.8F;

    public CountryCodeDialogFragment()
    {
    }

    @Override
    public final String getDialogTag()
    {
        return screenName;
    }

    @Override
    public final float getDimAmount()
    {
        return dimAmount;
    }

    @Override
    public final int getGravity()
    {
        return gravity;
    }

    @Override
    public final int getAnimationStyle()
    {
        return scroll.collage.carousel.insmix.R.style.DialogScaleAlphaAnimation;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutinflater, ViewGroup viewgroup)
    {
        // The getClass calls act as null checks: a null argument throws NullPointerException here.
        layoutinflater.getClass();
        DialogDebugCountryBinding binding = DialogDebugCountryBinding.inflate(layoutinflater, viewgroup, false);
        binding.getClass();
        return binding;
    }

    @Override
    public final boolean isCancelable()
    {
        return cancelable;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        view.getClass();
        Context appContext = App.appContext;
        ContextHolder.getContext();
        String country = RemoteConfig.getString("", MathUtils.getCountry(ContextHolder.getContext(), true));
        Lazy sizeCache = DensityUtils.lazyInstance;
        // On screens not judged small, the value is replaced by AdManager.getString, which
        // receives the result of BillingManager.current() and the remote config value.
        if (!DensityUtils.isSmallScreen(ContextHolder.getContext()))
        {
            country = AdManager.getString(BillingManager.current(), country);
        }
        String countryCode;
        // A null or empty value leaves the field blank, so toUpperCase is never called on null.
        if (TextUtils.isEmpty(country))
        {
            countryCode = "";
        } else
        {
            country.getClass();
            // Locale.ROOT keeps the case mapping independent of the device locale; for example, a
            // Turkish locale would otherwise turn "i" into a dotted capital I.
            countryCode = country.toUpperCase(Locale.ROOT);
            countryCode.getClass();
        }
        ((DialogDebugCountryBinding)requireBinding()).etCountryCode.setText(countryCode);
        ((DialogDebugCountryBinding)requireBinding()).etCountryCode.setFilters(new InputFilter[] {
            new CountryCodeFilter(), new InputFilter.LengthFilter(2)
        });
        ((DialogDebugCountryBinding)requireBinding()).etCountryCode.addTextChangedListener(new MultiTextWatcher(0, this));
        ((DialogDebugCountryBinding)requireBinding()).btnCancel.setOnClickListener(new DialogClickListener(this, 0));
        ((DialogDebugCountryBinding)requireBinding()).btnSave.setOnClickListener(new DialogClickListener(this, 1));
    }
}
