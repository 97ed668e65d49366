package com.syneno.scrolly.shell;

import com.syneno.scrolly.databinding.ActivityMainBinding;

import unnamed.BaseBindingActivity;
import unnamed.MainViewModel;

/**
 * Test host with the main shell's layout (its tab container and full-screen page containers) and view model:
 * MainActivity itself stops at its signing check under Robolectric, so the shell's pages start here, behind it.
 */
public class ShellHostActivity extends BaseBindingActivity<ActivityMainBinding, MainViewModel> {
}
