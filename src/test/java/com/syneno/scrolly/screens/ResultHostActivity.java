package com.syneno.scrolly.screens;

import com.syneno.scrolly.databinding.ActivityImageResultBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import unnamed.BaseBindingActivity;

/**
 * Test host with the result screen's layout (its rate container): ImageResultActivity stops at its signing check
 * (which ends the JVM under Robolectric), so the pages it opens start here, behind it.
 */
public class ResultHostActivity extends BaseBindingActivity<ActivityImageResultBinding, NoViewModel> {
}
