package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        // The custom attribute IDs (the same ones you see in attrs.xml)
        public static final int cardBackgroundColor            = 0x7f0300a6;
        public static final int cardCornerRadius               = 0x7f0300a7;
        public static final int cardElevation                  = 0x7f0300a8;
        public static final int cardMaxElevation               = 0x7f0300aa;
        public static final int cardPreventCornerOverlap       = 0x7f0300ab;
        public static final int cardUseCompatPadding           = 0x7f0300ac;
        public static final int contentPadding                 = 0x7f03015a;
        public static final int contentPaddingBottom           = 0x7f03015b;
        public static final int contentPaddingLeft             = 0x7f03015d;
        public static final int contentPaddingRight            = 0x7f03015e;
        public static final int contentPaddingTop              = 0x7f030160;

        public static final int cardViewStyle = 0x7f0300ad;
        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background        = 0x7f050034;
        public static final int cardview_light_background       = 0x7f050035;
        public static final int cardview_shadow_end_color       = 0x7f050036;
        public static final int cardview_shadow_start_color     = 0x7f050037;
        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow     = 0x7f06035c;
        public static final int cardview_default_elevation       = 0x7f06035d;
        public static final int cardview_default_radius          = 0x7f06035e;
        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView  = 0x7f120014;
        public static final int CardView       = 0x7f120123;
        public static final int CardView_Dark  = 0x7f120124;
        public static final int CardView_Light = 0x7f120125;
        private style() {}
    }

    public static final class styleable {
        // The integer array defining <declare-styleable Name="CardView">, index → attr
        public static final int[] CardView = {
                android.R.attr.minWidth,                         // XML index 0
                android.R.attr.minHeight,                        // XML index 1
                attr.cardBackgroundColor,                        // XML index 2
                attr.cardCornerRadius,                           // XML index 3
                attr.cardElevation,                              // XML index 4
                attr.cardMaxElevation,                           // XML index 5
                attr.cardPreventCornerOverlap,                   // XML index 6
                attr.cardUseCompatPadding,                       // XML index 7
                attr.contentPadding,                             // XML index 8
                attr.contentPaddingBottom,                       // XML index 9
                attr.contentPaddingLeft,                         // XML index 10
                attr.contentPaddingRight,                        // XML index 11
                attr.contentPaddingTop                           // XML index 12
        };

        // Offsets: tell TypedArray where each value lives in that array
        public static final int CardView_android_minHeight        = 1;
        public static final int CardView_android_minWidth         = 0;
        public static final int CardView_cardBackgroundColor      = 2;
        public static final int CardView_cardCornerRadius         = 3;
        public static final int CardView_cardElevation            = 4;
        public static final int CardView_cardMaxElevation         = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding     = 7;
        public static final int CardView_contentPadding           = 8;
        public static final int CardView_contentPaddingBottom     = 9;
        public static final int CardView_contentPaddingLeft       = 10;
        public static final int CardView_contentPaddingRight      = 11;
        public static final int CardView_contentPaddingTop        = 12;

        private styleable() {}
    }
}
