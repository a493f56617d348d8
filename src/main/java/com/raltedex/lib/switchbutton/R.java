package com.raltedex.lib.switchbutton;

public final class R {
    public static final class styleable {

        public static final int[] LibSwitchButton = {
                2130903611, 2130903612, 2130903613, 2130903614, 2130903615,
                2130903616, 2130903617, 2130903618, 2130903619, 2130903620,
                2130903621};

        public static final int LibSwitchButton_sbImageChecked = 0;
        public static final int LibSwitchButton_sbImageNormal = 1;
        public static final int LibSwitchButton_sbImageThumb = 2;
        public static final int LibSwitchButton_sbIsChecked = 3;
        public static final int LibSwitchButton_sbIsDebug = 4;
        public static final int LibSwitchButton_sbIsNeedToggleAnim = 5;
        public static final int LibSwitchButton_sbMarginBottom = 6;
        public static final int LibSwitchButton_sbMarginLeft = 7;
        public static final int LibSwitchButton_sbMarginRight = 8;
        public static final int LibSwitchButton_sbMarginTop = 9;
        public static final int LibSwitchButton_sbMargins = 10;
    }

    public static final class string {
        public static final int app_name = 2131623977;
    }

    public static final class drawable {
        public static final int lib_sb_layer_checked_view = 2131165656;
        public static final int lib_sb_layer_normal_view = 2131165657;
        public static final int lib_sb_layer_thumb_view = 2131165658;
    }

    public static final class dimen {
        public static final int lib_sb_corner = 2131099813;
        public static final int lib_sb_margins = 2131099814;
        public static final int lib_sb_stroke_width_checked_view = 2131099815;
        public static final int lib_sb_stroke_width_normal_view = 2131099816;
        public static final int lib_sb_stroke_width_thumb_view = 2131099817;
    }

    public static final class color {
        public static final int lib_sb_color_checked_view = 2131034345;
        public static final int lib_sb_color_normal_view = 2131034346;
        public static final int lib_sb_color_thumb_view = 2131034347;
        public static final int lib_sb_stroke_color_checked_view = 2131034348;
        public static final int lib_sb_stroke_color_normal_view = 2131034349;
        public static final int lib_sb_stroke_color_thumb_view = 2131034350;
    }

    public static final class attr {
        public static final int sbImageChecked = 2130903611;
        public static final int sbImageNormal = 2130903612;
        public static final int sbImageThumb = 2130903613;
        public static final int sbIsChecked = 2130903614;
        public static final int sbIsDebug = 2130903615;
        public static final int sbIsNeedToggleAnim = 2130903616;
        public static final int sbMarginBottom = 2130903617;
        public static final int sbMarginLeft = 2130903618;
        public static final int sbMarginRight = 2130903619;
        public static final int sbMarginTop = 2130903620;
        public static final int sbMargins = 2130903621;
    }
}
