package com.syneno.scrolly.video;

import com.syneno.scrolly.databinding.ActivityImageSelectorBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import unnamed.BaseBindingActivity;

/** Test host: an app activity with the picker's layout (its full-screen page containers). */
public class PickerHostActivity extends BaseBindingActivity<ActivityImageSelectorBinding, NoViewModel> {
}
