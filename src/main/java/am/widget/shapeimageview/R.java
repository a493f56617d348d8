package am.widget.shapeimageview;

public final class R {

    public static final class id {
        public static final int Circle = 0x7f080006;
        public static final int RoundRect = 0x7f080017;
        public static final int expand = 0x7f08018d;
        public static final int height = 0x7f0801d4;
        public static final int inside = 0x7f0801ff;
        public static final int width = 0x7f080675;
    }
    public static final class attr {
        public static final int sivBorderColor = 0x7f03025a;
        public static final int sivBorderWidth = 0x7f03025b;
        public static final int sivForeground = 0x7f03025c;
        public static final int sivHeightScale = 0x7f03025d;
        public static final int sivRoundRectRadius = 0x7f03025e;
        public static final int sivScaleTarget = 0x7f03025f;
        public static final int sivShape = 0x7f030260;
        public static final int sivWidthScale = 0x7f030261;
    }

    public static final class styleable {
        public static final int[] ShapeImageView = { 0x7f03025a, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261
        };
        public static final int ShapeImageView_sivBorderColor = 0;
        public static final int ShapeImageView_sivBorderWidth = 1;
        public static final int ShapeImageView_sivForeground = 2;
        public static final int ShapeImageView_sivHeightScale = 3;
        public static final int ShapeImageView_sivRoundRectRadius = 4;
        public static final int ShapeImageView_sivScaleTarget = 5;
        public static final int ShapeImageView_sivShape = 6;
        public static final int ShapeImageView_sivWidthScale = 7;
    }
}
