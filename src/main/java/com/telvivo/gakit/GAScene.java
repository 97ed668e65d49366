package com.telvivo.gakit;

public class GAScene {
    protected long mNativeObj;

    /**
     * Holds a native scene pointer. GAKit.release() resets it to 0.
     */
    public GAScene(long nObj) {
        this.mNativeObj = nObj;
    }

    public long getNativePointer() {
        return this.mNativeObj;
    }

    public void setNativeNull() {
        this.mNativeObj = 0L;
    }

    //酌情增加子类，此处仅为参数准备
	//组合逻辑增加子类实现
   public void setOffscreenFlag(boolean b) {
   }
}
