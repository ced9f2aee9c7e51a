package com.test.game.qcwebviewsdk;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int dp0=0x7f020000;
        public static final int dp1=0x7f020001;
        public static final int dp10=0x7f020002;
        public static final int dp123=0x7f020003;
        public static final int dp130=0x7f020004;
        public static final int dp145=0x7f020005;
        public static final int dp152=0x7f020006;
        public static final int dp159=0x7f020007;
        public static final int dp176=0x7f020008;
        public static final int dp18=0x7f020009;
        public static final int dp189=0x7f02000a;
        public static final int dp19=0x7f02000b;
        public static final int dp210=0x7f02000c;
        public static final int dp22=0x7f02000d;
        public static final int dp221=0x7f02000e;
        public static final int dp231=0x7f02000f;
        public static final int dp240=0x7f020010;
        public static final int dp25=0x7f020011;
        public static final int dp250=0x7f020012;
        public static final int dp258=0x7f020013;
        public static final int dp26=0x7f020014;
        public static final int dp30=0x7f020015;
        public static final int dp310=0x7f020016;
        public static final int dp40=0x7f020017;
        public static final int dp42=0x7f020018;
        public static final int dp47=0x7f020019;
        public static final int dp5_5=0x7f02001a;
        public static final int dp50=0x7f02001b;
        public static final int dp51=0x7f02001c;
        public static final int dp60=0x7f02001d;
        public static final int dp75=0x7f02001e;
        public static final int dp78=0x7f02001f;
        public static final int dp8=0x7f020020;
        public static final int dp83=0x7f020021;
        public static final int sp15=0x7f020022;
        private dimen() {}
    }

    public static final class drawable {
        public static final int accelerate=0x7f030001;
        public static final int moderate=0x7f030004;
        public static final int qc_progress_drawable=0x7f030007;
        public static final int qc_rounded_corners=0x7f030008;
        public static final int qc_thumb_drawable=0x7f030009;
        public static final int restoration=0x7f03000a;
        public static final int setting=0x7f03000b;
        public static final int speed=0x7f03000c;
        public static final int thumb=0x7f03000d;
        private drawable() {}
    }

    public static final class id {
        public static final int altSlider=0x7f040000;
        public static final int altView=0x7f040001;
        public static final int floatView=0x7f040002;
        public static final int leftButton=0x7f040004;
        public static final int restorationBg=0x7f040006;
        public static final int restorationButton=0x7f040007;
        public static final int restorationTitle=0x7f040008;
        public static final int rightButton=0x7f040009;
        public static final int settingBg=0x7f04000a;
        public static final int settingButton=0x7f04000b;
        public static final int settingTitle=0x7f04000c;
        public static final int sliderTitle=0x7f04000d;
        public static final int textView=0x7f04000e;
        private id() {}
    }

    public static final class layout {
        public static final int qc_float_view=0x7f050003;
        private layout() {}
    }

    public static final class string {
        public static final int qc_float_more_title=0x7f070001;
        public static final int qc_float_setting_restoration=0x7f070002;
        public static final int qc_float_setting_title=0x7f070003;
        public static final int qc_float_title=0x7f070004;
        private string() {}
    }

}
