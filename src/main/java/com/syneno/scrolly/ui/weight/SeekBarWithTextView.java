/*
 * Inflates a seek bar and its text view into a horizontal row, fixes the range at 0..100 and wires
 * the bar's change listener. That listener refreshes the text and forwards events to the optional
 * SeekBarListener, passing this row as the source. Changes made in code go through
 * setSeekBarCurrent, which updates the text itself, because onProgressChanged ignores changes that
 * did not come from the user.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.syneno.scrolly.databinding.SeekbarTextviewBinding;

import unnamed.SeekBarListener;

/**
 * A seek bar (0 to 100) with its value written beside it. User drags go to listener; values set in
 * code only move the bar and the text. (The bar's events are SeekBarChangeHandler's role 1, written
 * here inline while that merged class is out of the build.)
 */
public final class SeekBarWithTextView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public final SeekbarTextviewBinding binding;
    public SeekBarListener listener;

    public SeekBarWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflated with attachToParent true, so the binding's views become children of this row.
        this.binding = SeekbarTextviewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding.seekbar.setMax(100);
        this.binding.seekbar.setProgress(DEFAULT_VALUE);
        this.binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, so setting progress in code neither refreshes the
                // text here nor notifies the listener.
                if (fromUser) {
                    updateText();
                    if (listener != null) {
                        // The last argument is always true here, since only user changes reach
                        // this call.
                        listener.onProgressChanged(SeekBarWithTextView.this, getProgress(), true);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(SeekBarWithTextView.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(SeekBarWithTextView.this);
                }
                updateText();
            }
        });
        // Shows the initial 0 before any interaction.
        updateText();
    }

    public final int getProgress() {
        return this.binding.seekbar.getProgress();
    }

    public final void setSeekBarCurrent(int progress) {
        // SeekBar clamps values outside 0..100 and updateText reads the bar back, so 150 displays
        // as 100.
        this.binding.seekbar.setProgress(progress);
        updateText();
    }

    public final void updateText() {
        this.binding.seekbarTextview.setText(String.valueOf(this.binding.seekbar.getProgress()));
    }

    /**
     * Replaces any earlier listener; passing null stops all forwarding, while the text keeps
     * updating.
     */
    public final void setOnSeekBarChangeListener(SeekBarListener listener) {
        this.listener = listener;
    }

    /** A disabled bar ignores touches and is drawn faded, text included. */
    public final void setEnable(boolean enable) {
        this.binding.seekbar.setEnabled(enable);
        setAlpha(enable ? 1.0f : 0.4f);
    }
}
