package com.syneno.scrolly.viewmodel;

import unnamed.BaseViewModel;

/** The view model of screens that keep no state of their own. */
public final class NoViewModel extends BaseViewModel {
}
