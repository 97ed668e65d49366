/*
 * Holds a text input's maximum count and default string, starting at zero and an empty string.
 */
package com.telvivo.gakit;

public class GATextInputInfo {
    public GATextInputInfo() {
        this.maxNum = 0;
        this.defaultStr = "";
    }

    public int maxNum;
    public String defaultStr;
}
