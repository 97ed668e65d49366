package com.syneno.scrolly.billing;

import com.syneno.scrolly.databinding.ActivitySettingBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import unnamed.BaseBindingActivity;

/**
 * Test host for the Pro pages: an app activity (BaseBindingActivity) whose layout has the
 * full-screen containers the paywall and the retention offer open in.
 */
public class ProHostActivity extends BaseBindingActivity<ActivitySettingBinding, NoViewModel> {
}
