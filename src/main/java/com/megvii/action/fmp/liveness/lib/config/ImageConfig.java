/*
 * Plain holder of four margins and a brightness range that ActionFacade.setImageConfig copies
 * field by field into the native action detector; nothing here checks the values.
 */
package com.megvii.action.fmp.liveness.lib.config;

public final class ImageConfig {
    /**
     * Defaults are 30 for the top and bottom margins and 128 for the left and right margins and
     * for both brightness bounds.
     */
    public int topMargin = 30;
    public int bottomMargin = 30;
    public int leftMargin = 128;
    public int rightMargin = 128;
    public int minBrightness = 128;
    public int maxBrightness = 128;

    public ImageConfig(){}

    public ImageConfig(int topMargin, int bottomMargin, int leftMargin, int rightMargin,
                         int minBrightness, int maxBrightness){
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.minBrightness = minBrightness;
        this.maxBrightness = maxBrightness;
    }
}
