package com.syneno.scrolly.screens;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivitySettingBinding;
import com.syneno.scrolly.ui.activity.SettingActivity;

import unnamed.SettingAdapter;
import unnamed.SettingItem;

/** The rows of the settings list, as the screen lays them out, for a test to tap. */
public final class SettingsRows {
    private SettingsRows() {
    }

    /** The row of the type, scrolled into the list and laid out. */
    public static View row(SettingActivity settings, int type) {
        SettingAdapter adapter = settings.adapter;
        int position = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((SettingItem) adapter.getData().get(i)).type == type) {
                position = i;
            }
        }
        RecyclerView list = ((ActivitySettingBinding) settings.getVb()).recyclerView;
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + type + " laid out", holder);
        return holder.itemView;
    }
}
