/*
 * Serializable record of one effect parameter: its key, range and default, with currentValue
 * seeded from the default by the constructor.
 */
package com.telvivo.gakit;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One adjustable parameter of a loaded effect, as the native side reports it. currentValue starts
 * at defaultValue and is what the app passes back through updateEffectParam.
 */
public class GAEffectSliderConfig implements Serializable {
    public int position;
    public String key;
    public double defaultValue;
    public double min;
    public double max;
    public double currentValue;
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int trait;
    /**
     * Starts empty; the constructor fills in no names.
     */
    public HashMap<String, String> displayNamesMap;

    public GAEffectSliderConfig(int position, String key, double defaultValue, double min, double max) {
        this.position = position;
        this.key = key;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.currentValue = defaultValue;
        this.displayNamesMap = new HashMap<>();
    }
}
