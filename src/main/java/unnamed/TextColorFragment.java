package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentTextBinding;
import com.syneno.scrolly.databinding.FragmentTextColorBinding;
import com.syneno.scrolly.editor.bean.TextItemAttributes;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.SeekBarWithTextView;
import com.syneno.scrolly.ui.weight.StyleEditText;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TextColorFragment extends BaseBindingFragment2<FragmentTextColorBinding, NoViewModel> implements View.OnClickListener, SeekBarListener {

    public final String logTag = StringDecoder.decode("", "");
    public StyleEditText textEditor;
    public LinearLayoutManager layoutManager;
    // 3 = text, 4 = border, 5 = shadow, 6 = background
    public int colorMode = 3;

    public final Lazy colorAdapter = LazyKt.lazy(new ObjectFactory(9));
    public final Lazy borderPresetAdapter = LazyKt.lazy(new ObjectFactory(10));
    public final Lazy shadowPresetAdapter = LazyKt.lazy(new ObjectFactory(11));

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    public static void setViewsVisible(List list, boolean z) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            if (z) {
                view.getClass();
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view.getClass();
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    public final ColorAdapter getColorAdapter() {
        return (ColorAdapter) this.colorAdapter.getValue();
    }

    public final void showBackground(String selectedColorHex, boolean z) {
        StyleEditText styleEditText = this.textEditor;
        if (styleEditText != null) {
            styleEditText.setEnableShowBackground(true);
        }
        ((FragmentTextColorBinding) getBinding()).seekbarBackgroundOpacity.setEnable(true);
        StyleEditText styleEditText2 = this.textEditor;
        if (styleEditText2 != null) {
            styleEditText2.setBackgroundColorHex(selectedColorHex, z);
        }
        if (((FragmentTextColorBinding) getBinding()).seekbarBackgroundOpacity.getProgress() == 0) {
            ((FragmentTextColorBinding) getBinding()).seekbarBackgroundOpacity.setSeekBarCurrent(100);
            StyleEditText styleEditText3 = this.textEditor;
            if (styleEditText3 != null) {
                styleEditText3.setBackgroundAlpha(1.0f);
            }
        }
    }

    public final void resetBorderPreset() {
        Lazy lazy = this.borderPresetAdapter;
        int i = ((PresetAdapter) lazy.getValue()).selectedIndex;
        ((PresetAdapter) lazy.getValue()).selectedIndex = -1;
        ((PresetAdapter) lazy.getValue()).refreshItem(i);
        StyleEditText styleEditText = this.textEditor;
        if (styleEditText != null) {
            TextItemAttributes itemAttributes = styleEditText.getItemAttributes();
            if (itemAttributes != null) {
                itemAttributes.setBorderPresetSelectedIndex(-1);
            }
        }
    }

    public final void resetShadowPreset() {
        Lazy lazy = this.shadowPresetAdapter;
        int i = ((PresetAdapter) lazy.getValue()).selectedIndex;
        ((PresetAdapter) lazy.getValue()).selectedIndex = -1;
        ((PresetAdapter) lazy.getValue()).refreshItem(i);
        StyleEditText styleEditText = this.textEditor;
        if (styleEditText != null) {
            TextItemAttributes itemAttributes = styleEditText.getItemAttributes();
            if (itemAttributes != null) {
                itemAttributes.setShadowPresetSelectedIndex(-1);
            }
        }
    }

    public final void restoreSelection() {
        getColorAdapter().refreshItem(getColorAdapter().getNoneIndex());
    }

    public final void updateColorPanel() {
        int parseColor = Color.parseColor(StringDecoder.decode("", ""));
        int color = getResources().getColor(R.color.common_text_color);
        ((FragmentTextColorBinding) getBinding()).btnTextColor.setTextColor(parseColor);
        ((FragmentTextColorBinding) getBinding()).btnBorderColor.setTextColor(parseColor);
        ((FragmentTextColorBinding) getBinding()).btnShadowColor.setTextColor(parseColor);
        ((FragmentTextColorBinding) getBinding()).btnBackgroundColor.setTextColor(parseColor);
        List textViews = CollectionsKt.listOf(((FragmentTextColorBinding) getBinding()).seekbarTextOpacity, ((FragmentTextColorBinding) getBinding()).tvTextOpacity);
        List borderViews = CollectionsKt.listOf(((FragmentTextColorBinding) getBinding()).tvBorderWidth, ((FragmentTextColorBinding) getBinding()).seekbarBorderWidth, ((FragmentTextColorBinding) getBinding()).recyclerPresetBorder);
        List shadowViews = CollectionsKt.listOf(((FragmentTextColorBinding) getBinding()).recyclerPresetShadow, ((FragmentTextColorBinding) getBinding()).tvShadowOpacity, ((FragmentTextColorBinding) getBinding()).seekbarShadowOpacity, ((FragmentTextColorBinding) getBinding()).tvShadowBlur, ((FragmentTextColorBinding) getBinding()).seekbarShadowBlur, ((FragmentTextColorBinding) getBinding()).tvShadowAngle, ((FragmentTextColorBinding) getBinding()).seekbarShadowAngle, ((FragmentTextColorBinding) getBinding()).tvShadowDistance, ((FragmentTextColorBinding) getBinding()).seekbarShadowDistance);
        List backgroundViews = CollectionsKt.listOf(((FragmentTextColorBinding) getBinding()).tvBackgroundOpacity, ((FragmentTextColorBinding) getBinding()).seekbarBackgroundOpacity);
        BaseListAdapter adapter = getColorAdapter();
        boolean z = this.colorMode == 6;
        adapter.getClass();
        ArrayList arrayList = new ArrayList();
        if (z) {
            arrayList.add(new ColorItem(0, -2));
            arrayList.add(new ColorItem(1, -1));
        }
        arrayList.add(new ColorItem(2, 0));
        ColorPalette.instance.getClass();
        for (String colorHex : ColorPalette.colors) {
            arrayList.add(new ColorItem(3, Color.parseColor(colorHex)));
        }
        adapter.setItems(arrayList);
        switch (this.colorMode) {
            case 3:
                ((FragmentTextColorBinding) getBinding()).btnTextColor.setTextColor(color);
                setViewsVisible(textViews, true);
                setViewsVisible(borderViews, false);
                setViewsVisible(shadowViews, false);
                setViewsVisible(backgroundViews, false);
                StyleEditText styleEditText = this.textEditor;
                if (styleEditText != null) {
                    getColorAdapter().selectColor(styleEditText.getItemAttributes().getTextColor(), styleEditText.getItemAttributes().isPickedTextColor());
                    break;
                }
                break;
            case 4:
                ((FragmentTextColorBinding) getBinding()).btnBorderColor.setTextColor(color);
                setViewsVisible(textViews, false);
                setViewsVisible(borderViews, true);
                setViewsVisible(shadowViews, false);
                setViewsVisible(backgroundViews, false);
                StyleEditText styleEditText2 = this.textEditor;
                if (styleEditText2 != null) {
                    getColorAdapter().selectColor(styleEditText2.getItemAttributes().getBorderColor(), styleEditText2.getItemAttributes().isPickedBorderColor());
                    break;
                }
                break;
            case 5:
                ((FragmentTextColorBinding) getBinding()).btnShadowColor.setTextColor(color);
                setViewsVisible(textViews, false);
                setViewsVisible(borderViews, false);
                setViewsVisible(shadowViews, true);
                setViewsVisible(backgroundViews, false);
                StyleEditText styleEditText3 = this.textEditor;
                if (styleEditText3 != null) {
                    getColorAdapter().selectColor(styleEditText3.getItemAttributes().getShadowColor(), styleEditText3.getItemAttributes().isPickedShadowColor());
                    break;
                }
                break;
            case 6:
                ((FragmentTextColorBinding) getBinding()).btnBackgroundColor.setTextColor(color);
                setViewsVisible(textViews, false);
                setViewsVisible(borderViews, false);
                setViewsVisible(shadowViews, false);
                setViewsVisible(backgroundViews, true);
                StyleEditText styleEditText4 = this.textEditor;
                if (styleEditText4 != null) {
                    if (styleEditText4.getItemAttributes().getEnableShowBackground()) {
                        getColorAdapter().selectColor(styleEditText4.getItemAttributes().getBackgroundColor(), styleEditText4.getItemAttributes().isPickedBackgroundColor());
                        break;
                    } else {
                        int i3 = getColorAdapter().selectedIndex;
                        ColorAdapter colorAdapter = getColorAdapter();
                        colorAdapter.selectedIndex = colorAdapter.getCustomIndex();
                        getColorAdapter().refreshItem(getColorAdapter().getCustomIndex());
                        getColorAdapter().refreshItem(i3);
                        break;
                    }
                }
                break;
        }
        if (getColorAdapter().selectedIndex > -1) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            if (linearLayoutManager != null) {
                int i4 = getColorAdapter().selectedIndex;
                String packageName = AppUtils2.packageName;
                linearLayoutManager.scrollToPositionWithOffset(i4, AppUtils2.getScreenWidth() / 2);
            }
        }
    }

    public final void applyPreset(Config2 preset, int index) {
        int i = this.colorMode;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.TextClick;
        if (i == 4) {
            ArrayList arrayList = AnalyticsTracker.events;
            AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
            AnalyticsTracker.track(AnalyticsEvent.BorderDefaultClick, String.valueOf(index), null);
            StyleEditText styleEditText = this.textEditor;
            if (styleEditText != null) {
                TextItemAttributes itemAttributes = styleEditText.getItemAttributes();
                if (itemAttributes != null) {
                    itemAttributes.setBorderPresetSelectedIndex(index);
                }
            }
            int i2 = preset.mode;
            if (i2 == 0) {
                StyleEditText styleEditText2 = this.textEditor;
                if (styleEditText2 != null) {
                    styleEditText2.setBorderProgress(0);
                }
                ((FragmentTextColorBinding) getBinding()).seekbarBorderWidth.setSeekBarCurrent(0);
            } else if (i2 == 2) {
                StyleEditText styleEditText3 = this.textEditor;
                if (styleEditText3 != null) {
                    styleEditText3.setBorderProgress(preset.height);
                }
                ((FragmentTextColorBinding) getBinding()).seekbarBorderWidth.setSeekBarCurrent(preset.height);
                StyleEditText styleEditText4 = this.textEditor;
                if (styleEditText4 != null) {
                    styleEditText4.setBorderColorHex(preset.tag, false);
                }
                StyleEditText styleEditText5 = this.textEditor;
                if (styleEditText5 != null) {
                    getColorAdapter().selectColor(styleEditText5.getItemAttributes().getBorderColor(), styleEditText5.getItemAttributes().isPickedBorderColor());
                }
            }
        } else if (i == 5) {
            ArrayList arrayList2 = AnalyticsTracker.events;
            AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
            AnalyticsTracker.track(AnalyticsEvent.ShadowDefaultClick, String.valueOf(index), null);
            StyleEditText styleEditText6 = this.textEditor;
            if (styleEditText6 != null) {
                TextItemAttributes itemAttributes2 = styleEditText6.getItemAttributes();
                if (itemAttributes2 != null) {
                    itemAttributes2.setShadowPresetSelectedIndex(index);
                }
            }
            int i3 = preset.mode;
            if (i3 == 0) {
                StyleEditText styleEditText7 = this.textEditor;
                if (styleEditText7 != null) {
                    styleEditText7.setShadowAlpha(0.0f);
                }
                ((FragmentTextColorBinding) getBinding()).seekbarShadowOpacity.setSeekBarCurrent(0);
            } else if (i3 == 2) {
                StyleEditText styleEditText8 = this.textEditor;
                if (styleEditText8 != null) {
                    styleEditText8.setShadowAlpha(preset.quality / 100.0f);
                }
                ((FragmentTextColorBinding) getBinding()).seekbarShadowOpacity.setSeekBarCurrent(preset.quality);
                StyleEditText styleEditText9 = this.textEditor;
                if (styleEditText9 != null) {
                    styleEditText9.setShadowColorHex(preset.label, false);
                }
                StyleEditText styleEditText10 = this.textEditor;
                if (styleEditText10 != null) {
                    styleEditText10.setShadowAlphaDegree(preset.count);
                }
                ((FragmentTextColorBinding) getBinding()).seekbarShadowBlur.setSeekBarCurrent(preset.count);
                StyleEditText styleEditText11 = this.textEditor;
                if (styleEditText11 != null) {
                    styleEditText11.setShadowAngle(preset.angle);
                }
                // the angle slider runs 0..100 for 0..360 degrees
                ((FragmentTextColorBinding) getBinding()).seekbarShadowAngle.setSeekBarCurrent(MathKt.roundToInt(preset.angle / 3.6f));
                StyleEditText styleEditText12 = this.textEditor;
                if (styleEditText12 != null) {
                    styleEditText12.setShadowDistance(preset.index / 100.0f);
                }
                ((FragmentTextColorBinding) getBinding()).seekbarShadowDistance.setSeekBarCurrent(preset.index);
                StyleEditText styleEditText13 = this.textEditor;
                if (styleEditText13 != null) {
                    getColorAdapter().selectColor(styleEditText13.getItemAttributes().getShadowColor(), styleEditText13.getItemAttributes().isPickedShadowColor());
                }
            }
        }
        if (getColorAdapter().selectedIndex > -1) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            if (linearLayoutManager != null) {
                int i4 = getColorAdapter().selectedIndex;
                String packageName = AppUtils2.packageName;
                linearLayoutManager.scrollToPositionWithOffset(i4, AppUtils2.getScreenWidth() / 2);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBarWithTextView seekBar) {
        SeekBarWithTextView seekbarTextOpacity = ((FragmentTextColorBinding) getBinding()).seekbarTextOpacity;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.TextClick;
        if (seekBar != seekbarTextOpacity) {
            if (seekBar != ((FragmentTextColorBinding) getBinding()).seekbarBorderWidth) {
                if (seekBar != ((FragmentTextColorBinding) getBinding()).seekbarShadowOpacity) {
                    if (seekBar != ((FragmentTextColorBinding) getBinding()).seekbarShadowBlur) {
                        if (seekBar != ((FragmentTextColorBinding) getBinding()).seekbarShadowAngle) {
                            if (seekBar != ((FragmentTextColorBinding) getBinding()).seekbarShadowDistance) {
                                return;
                            }
                            ArrayList arrayList = AnalyticsTracker.events;
                            AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
                            return;
                        }
                        ArrayList arrayList2 = AnalyticsTracker.events;
                        AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
                        return;
                    }
                    ArrayList arrayList3 = AnalyticsTracker.events;
                    AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
                    return;
                }
                ArrayList arrayList4 = AnalyticsTracker.events;
                AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
                return;
            }
            ArrayList arrayList5 = AnalyticsTracker.events;
            AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
            return;
        }
        ArrayList arrayList7 = AnalyticsTracker.events;
        AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
    }

    @Override
    public final void onStopTrackingTouch(SeekBarWithTextView seekBarWithTextView) {
    }

    @Override
    public final void onProgressChanged(SeekBarWithTextView seekBarWithTextView, int i, boolean z) {
        if (z) {
            if (seekBarWithTextView != ((FragmentTextColorBinding) getBinding()).seekbarTextOpacity) {
                if (seekBarWithTextView == ((FragmentTextColorBinding) getBinding()).seekbarBorderWidth) {
                    StyleEditText styleEditText = this.textEditor;
                    if (styleEditText != null) {
                        styleEditText.setBorderProgress(i);
                    }
                    resetBorderPreset();
                    return;
                }
                if (seekBarWithTextView == ((FragmentTextColorBinding) getBinding()).seekbarShadowOpacity) {
                    float clamp = MathUtil.clampFloat(i / 100.0f, 0.0f, 1.0f);
                    StyleEditText styleEditText2 = this.textEditor;
                    if (styleEditText2 != null) {
                        styleEditText2.setShadowAlpha(clamp);
                    }
                    resetShadowPreset();
                    return;
                }
                if (seekBarWithTextView == ((FragmentTextColorBinding) getBinding()).seekbarShadowBlur) {
                    StyleEditText styleEditText3 = this.textEditor;
                    if (styleEditText3 != null) {
                        styleEditText3.setShadowAlphaDegree(i);
                    }
                    resetShadowPreset();
                    return;
                }
                if (seekBarWithTextView == ((FragmentTextColorBinding) getBinding()).seekbarShadowAngle) {
                    StyleEditText styleEditText4 = this.textEditor;
                    if (styleEditText4 != null) {
                        styleEditText4.setShadowAngle((i * 3.6f) % 360.0f);
                    }
                    resetShadowPreset();
                    return;
                }
                if (seekBarWithTextView == ((FragmentTextColorBinding) getBinding()).seekbarShadowDistance) {
                    float clamp2 = MathUtil.clampFloat(i / 100.0f, 0.0f, 1.0f);
                    StyleEditText styleEditText5 = this.textEditor;
                    if (styleEditText5 != null) {
                        styleEditText5.setShadowDistance(clamp2);
                    }
                    resetShadowPreset();
                    return;
                }
                if (seekBarWithTextView == ((FragmentTextColorBinding) getBinding()).seekbarBackgroundOpacity) {
                    float clamp3 = MathUtil.clampFloat(i / 100.0f, 0.0f, 1.0f);
                    StyleEditText styleEditText6 = this.textEditor;
                    if (styleEditText6 != null) {
                        styleEditText6.setBackgroundAlpha(clamp3);
                        return;
                    }
                    return;
                }
                return;
            }
            float clamp4 = MathUtil.clampFloat(i / 100.0f, 0.0f, 1.0f);
            StyleEditText styleEditText7 = this.textEditor;
            if (styleEditText7 != null) {
                styleEditText7.setTextAlpha(clamp4);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((FragmentTextColorBinding) getBinding()).btnTextColor)) {
            this.colorMode = 3;
            updateColorPanel();
            return;
        }
        boolean isSameView = Intrinsics.areEqual(view, ((FragmentTextColorBinding) getBinding()).btnBorderColor);
        AnalyticsEvent analyticsEvent = AnalyticsEvent.TextClick;
        if (isSameView) {
            ArrayList arrayList = AnalyticsTracker.events;
            AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
            this.colorMode = 4;
            updateColorPanel();
            return;
        }
        if (Intrinsics.areEqual(view, ((FragmentTextColorBinding) getBinding()).btnShadowColor)) {
            ArrayList arrayList2 = AnalyticsTracker.events;
            AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
            this.colorMode = 5;
            updateColorPanel();
            return;
        }
        if (Intrinsics.areEqual(view, ((FragmentTextColorBinding) getBinding()).btnBackgroundColor)) {
            ArrayList arrayList3 = AnalyticsTracker.events;
            AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
            this.colorMode = 6;
            updateColorPanel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Fragment parentFragment = getParentFragment();
        TextEditorFragment textEditorFragment = parentFragment instanceof TextEditorFragment ? (TextEditorFragment) parentFragment : null;
        this.textEditor = textEditorFragment != null ? ((FragmentTextBinding) textEditorFragment.getBinding()).editText : null;
        StyleEditText styleEditText = this.textEditor;
        if (styleEditText != null) {
            Context context = getContext();
            RecyclerView recyclerView = ((FragmentTextColorBinding) getBinding()).recyclerPresetBorder;
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            recyclerView.addItemDecoration(new SpacingDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.cm_dp_7)));
            PresetAdapter presetAdapter2 = (PresetAdapter) this.borderPresetAdapter.getValue();
            presetAdapter2.setOnItemClickListener(new PresetClickListener(presetAdapter2, this, 0));
            presetAdapter2.selectedIndex = styleEditText.getItemAttributes() != null ? styleEditText.getItemAttributes().getBorderPresetSelectedIndex() : 0;
            ArrayList arrayList = new ArrayList();
            Config2 emptyConfig = new Config2();
            emptyConfig.mode = 0;
            Config2 createConfig = Errors.createConfig(arrayList, emptyConfig);
            createConfig.mode = 1;
            Config2 createConfig2 = Errors.createConfig(arrayList, createConfig);
            createConfig2.mode = 2;
            createConfig2.width = R.drawable.font_preset_border_1;
            createConfig2.height = 10;
            createConfig2.tag = StringDecoder.decode("", "");
            Config2 createConfig3 = Errors.createConfig(arrayList, createConfig2);
            createConfig3.mode = 2;
            createConfig3.width = R.drawable.font_preset_border_2;
            createConfig3.height = 30;
            createConfig3.tag = StringDecoder.decode("", "");
            Config2 createConfig4 = Errors.createConfig(arrayList, createConfig3);
            createConfig4.mode = 2;
            createConfig4.width = R.drawable.font_preset_border_3;
            createConfig4.height = 40;
            createConfig4.tag = StringDecoder.decode("", "");
            Config2 createConfig5 = Errors.createConfig(arrayList, createConfig4);
            createConfig5.mode = 2;
            createConfig5.width = R.drawable.font_preset_border_4;
            createConfig5.height = 70;
            createConfig5.tag = StringDecoder.decode("", "");
            Config2 createConfig6 = Errors.createConfig(arrayList, createConfig5);
            createConfig6.mode = 2;
            createConfig6.width = R.drawable.font_preset_border_5;
            createConfig6.height = 100;
            createConfig6.tag = StringDecoder.decode("", "");
            Config2 createConfig7 = Errors.createConfig(arrayList, createConfig6);
            createConfig7.mode = 2;
            createConfig7.width = R.drawable.font_preset_border_6;
            createConfig7.height = 40;
            createConfig7.tag = StringDecoder.decode("", "");
            Config2 createConfig8 = Errors.createConfig(arrayList, createConfig7);
            createConfig8.mode = 2;
            createConfig8.width = R.drawable.font_preset_border_7;
            createConfig8.height = 60;
            createConfig8.tag = StringDecoder.decode("", "");
            Config2 createConfig9 = Errors.createConfig(arrayList, createConfig8);
            createConfig9.mode = 2;
            createConfig9.width = R.drawable.font_preset_border_8;
            createConfig9.height = 40;
            createConfig9.tag = StringDecoder.decode("", "");
            Config2 createConfig10 = Errors.createConfig(arrayList, createConfig9);
            createConfig10.mode = 2;
            createConfig10.width = R.drawable.font_preset_border_9;
            createConfig10.height = 40;
            createConfig10.tag = StringDecoder.decode("", "");
            Config2 createConfig11 = Errors.createConfig(arrayList, createConfig10);
            createConfig11.mode = 2;
            createConfig11.width = R.drawable.font_preset_border_10;
            createConfig11.height = 50;
            createConfig11.tag = StringDecoder.decode("", "");
            arrayList.add(createConfig11);
            presetAdapter2.replaceItems(arrayList);
            recyclerView.setAdapter(presetAdapter2);
            Context context2 = getContext();
            RecyclerView recyclerView2 = ((FragmentTextColorBinding) getBinding()).recyclerPresetShadow;
            recyclerView2.setLayoutManager(new LinearLayoutManager(context2, 0, false));
            recyclerView2.addItemDecoration(new SpacingDecoration(recyclerView2.getResources().getDimensionPixelSize(R.dimen.cm_dp_7)));
            PresetAdapter presetAdapter4 = (PresetAdapter) this.shadowPresetAdapter.getValue();
            presetAdapter4.setOnItemClickListener(new PresetClickListener(presetAdapter4, this, 1));
            presetAdapter4.selectedIndex = styleEditText.getItemAttributes() != null ? styleEditText.getItemAttributes().getShadowPresetSelectedIndex() : 0;
            ArrayList arrayList2 = new ArrayList();
            Config2 emptyConfig2 = new Config2();
            emptyConfig2.mode = 0;
            Config2 createConfig12 = Errors.createConfig(arrayList2, emptyConfig2);
            createConfig12.mode = 1;
            Config2 createConfig13 = Errors.createConfig(arrayList2, createConfig12);
            createConfig13.mode = 2;
            createConfig13.width = R.drawable.font_preset_blur_1;
            createConfig13.count = 0;
            createConfig13.label = StringDecoder.decode("", "");
            createConfig13.quality = 80;
            createConfig13.angle = 90;
            createConfig13.index = 20;
            Config2 createConfig14 = Errors.createConfig(arrayList2, createConfig13);
            createConfig14.mode = 2;
            createConfig14.width = R.drawable.font_preset_blur_2;
            createConfig14.count = 10;
            createConfig14.label = StringDecoder.decode("", "");
            createConfig14.quality = 50;
            createConfig14.angle = 90;
            createConfig14.index = 10;
            Config2 createConfig15 = Errors.createConfig(arrayList2, createConfig14);
            createConfig15.mode = 2;
            createConfig15.width = R.drawable.font_preset_blur_3;
            createConfig15.count = 30;
            createConfig15.label = StringDecoder.decode("", "");
            createConfig15.quality = 40;
            createConfig15.angle = 90;
            createConfig15.index = 40;
            Config2 createConfig16 = Errors.createConfig(arrayList2, createConfig15);
            createConfig16.mode = 2;
            createConfig16.width = R.drawable.font_preset_blur_4;
            createConfig16.count = 10;
            createConfig16.label = StringDecoder.decode("", "");
            createConfig16.quality = 60;
            createConfig16.angle = 45;
            createConfig16.index = 60;
            Config2 createConfig17 = Errors.createConfig(arrayList2, createConfig16);
            createConfig17.mode = 2;
            createConfig17.width = R.drawable.font_preset_blur_5;
            createConfig17.count = 30;
            createConfig17.label = StringDecoder.decode("", "");
            createConfig17.quality = 30;
            createConfig17.angle = 270;
            createConfig17.index = 50;
            Config2 createConfig18 = Errors.createConfig(arrayList2, createConfig17);
            createConfig18.mode = 2;
            createConfig18.width = R.drawable.font_preset_blur_6;
            createConfig18.count = 0;
            createConfig18.label = StringDecoder.decode("", "");
            createConfig18.quality = 80;
            createConfig18.angle = 90;
            createConfig18.index = 20;
            Config2 createConfig19 = Errors.createConfig(arrayList2, createConfig18);
            createConfig19.mode = 2;
            createConfig19.width = R.drawable.font_preset_blur_7;
            createConfig19.count = 70;
            createConfig19.label = StringDecoder.decode("", "");
            createConfig19.quality = 70;
            createConfig19.angle = 25;
            createConfig19.index = 22;
            Config2 createConfig20 = Errors.createConfig(arrayList2, createConfig19);
            createConfig20.mode = 2;
            createConfig20.width = R.drawable.font_preset_blur_8;
            createConfig20.count = 100;
            createConfig20.label = StringDecoder.decode("", "");
            createConfig20.quality = 50;
            createConfig20.angle = 90;
            createConfig20.index = 20;
            Config2 createConfig21 = Errors.createConfig(arrayList2, createConfig20);
            createConfig21.mode = 2;
            createConfig21.width = R.drawable.font_preset_blur_9;
            createConfig21.count = 30;
            createConfig21.label = StringDecoder.decode("", "");
            createConfig21.quality = 100;
            createConfig21.angle = 230;
            createConfig21.index = 30;
            Config2 createConfig22 = Errors.createConfig(arrayList2, createConfig21);
            createConfig22.mode = 2;
            createConfig22.width = R.drawable.font_preset_blur_10;
            createConfig22.count = 30;
            createConfig22.label = StringDecoder.decode("", "");
            createConfig22.quality = 70;
            createConfig22.angle = 45;
            createConfig22.index = 20;
            arrayList2.add(createConfig22);
            presetAdapter4.replaceItems(arrayList2);
            recyclerView2.setAdapter(presetAdapter4);
            RecyclerView recyclerView3 = ((FragmentTextColorBinding) getBinding()).recyclerColor;
            recyclerView3.setAdapter(getColorAdapter());
            recyclerView3.setItemAnimator(null);
            this.layoutManager = new LinearLayoutManager(context, 0, false);
            recyclerView3.setLayoutManager(this.layoutManager);
            recyclerView3.addItemDecoration(new SpacingDecoration(recyclerView3.getResources().getDimensionPixelSize(R.dimen.cm_dp_8)));
            getColorAdapter().setOnItemClickListener(new AdapterClickListener(this, 4, recyclerView3));
            if (getColorAdapter().selectedIndex > 6) {
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                if (linearLayoutManager != null) {
                    int i = getColorAdapter().selectedIndex;
                    String packageName = AppUtils2.packageName;
                    linearLayoutManager.scrollToPositionWithOffset(i, AppUtils2.getScreenWidth() / 2);
                }
            }
            updateColorPanel();
            FontTextView fontTextView = ((FragmentTextColorBinding) getBinding()).btnBackgroundColor;
            fontTextView.getClass();
            fontTextView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(fontTextView, this));
            ((FragmentTextColorBinding) getBinding()).seekbarBackgroundOpacity.setEnable(this.textEditor.getItemAttributes().getEnableShowBackground());
            StyleEditText styleEditText2 = this.textEditor;
            styleEditText2.getClass();
            float textAlpha = styleEditText2.getItemAttributes().getTextAlpha();
            ((FragmentTextColorBinding) getBinding()).seekbarTextOpacity.setSeekBarCurrent(MathKt.roundToInt(textAlpha * 100.0f));
            SeekBarWithTextView seekBarWithTextView = ((FragmentTextColorBinding) getBinding()).seekbarBorderWidth;
            StyleEditText styleEditText3 = this.textEditor;
            styleEditText3.getClass();
            seekBarWithTextView.setSeekBarCurrent(styleEditText3.getItemAttributes().getBorderWidthProgress());
            SeekBarWithTextView seekBarWithTextView2 = ((FragmentTextColorBinding) getBinding()).seekbarShadowOpacity;
            StyleEditText styleEditText4 = this.textEditor;
            styleEditText4.getClass();
            seekBarWithTextView2.setSeekBarCurrent(MathKt.roundToInt(styleEditText4.getItemAttributes().getShadowAlpha() * 100.0f));
            SeekBarWithTextView seekBarWithTextView3 = ((FragmentTextColorBinding) getBinding()).seekbarShadowBlur;
            StyleEditText styleEditText5 = this.textEditor;
            styleEditText5.getClass();
            seekBarWithTextView3.setSeekBarCurrent(styleEditText5.getItemAttributes().getShadowDegree());
            SeekBarWithTextView seekBarWithTextView4 = ((FragmentTextColorBinding) getBinding()).seekbarShadowAngle;
            StyleEditText styleEditText6 = this.textEditor;
            styleEditText6.getClass();
            seekBarWithTextView4.setSeekBarCurrent(MathKt.roundToInt(styleEditText6.getItemAttributes().getShadowAngle() / 3.6f));
            SeekBarWithTextView seekBarWithTextView5 = ((FragmentTextColorBinding) getBinding()).seekbarShadowDistance;
            StyleEditText styleEditText7 = this.textEditor;
            styleEditText7.getClass();
            seekBarWithTextView5.setSeekBarCurrent(MathKt.roundToInt(styleEditText7.getItemAttributes().getShadowDistance() * 100.0f));
            SeekBarWithTextView seekBarWithTextView6 = ((FragmentTextColorBinding) getBinding()).seekbarBackgroundOpacity;
            StyleEditText styleEditText8 = this.textEditor;
            styleEditText8.getClass();
            seekBarWithTextView6.setSeekBarCurrent(MathKt.roundToInt(styleEditText8.getItemAttributes().getBackgroundAlpha() * 100.0f));
            ((FragmentTextColorBinding) getBinding()).btnTextColor.setOnClickListener(this);
            ((FragmentTextColorBinding) getBinding()).btnBorderColor.setOnClickListener(this);
            ((FragmentTextColorBinding) getBinding()).btnShadowColor.setOnClickListener(this);
            ((FragmentTextColorBinding) getBinding()).btnBackgroundColor.setOnClickListener(this);
            ((FragmentTextColorBinding) getBinding()).seekbarTextOpacity.setOnSeekBarChangeListener(this);
            ((FragmentTextColorBinding) getBinding()).seekbarBorderWidth.setOnSeekBarChangeListener(this);
            ((FragmentTextColorBinding) getBinding()).seekbarShadowOpacity.setOnSeekBarChangeListener(this);
            ((FragmentTextColorBinding) getBinding()).seekbarShadowBlur.setOnSeekBarChangeListener(this);
            ((FragmentTextColorBinding) getBinding()).seekbarShadowAngle.setOnSeekBarChangeListener(this);
            ((FragmentTextColorBinding) getBinding()).seekbarShadowDistance.setOnSeekBarChangeListener(this);
            ((FragmentTextColorBinding) getBinding()).seekbarBackgroundOpacity.setOnSeekBarChangeListener(this);
            return;
        }
        AppLog.error(this.logTag, StringDecoder.decode("", ""));
        closePage();
    }
}
