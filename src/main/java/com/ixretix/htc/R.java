package com.ixretix.htc;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2130771968;
        public static final int purple_200 = 2130771969;
        public static final int purple_500 = 2130771970;
        public static final int purple_700 = 2130771971;
        public static final int teal_200 = 2130771972;
        public static final int teal_700 = 2130771973;
        public static final int white = 2130771974;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp0 = 2130837504;
        public static final int dp1 = 2130837505;
        public static final int dp10 = 2130837506;
        public static final int dp123 = 2130837507;
        public static final int dp130 = 2130837508;
        public static final int dp145 = 2130837509;
        public static final int dp152 = 2130837510;
        public static final int dp159 = 2130837511;
        public static final int dp176 = 2130837512;
        public static final int dp18 = 2130837513;
        public static final int dp189 = 2130837514;
        public static final int dp19 = 2130837515;
        public static final int dp210 = 2130837516;
        public static final int dp22 = 2130837517;
        public static final int dp221 = 2130837518;
        public static final int dp231 = 2130837519;
        public static final int dp240 = 2130837520;
        public static final int dp25 = 2130837521;
        public static final int dp250 = 2130837522;
        public static final int dp258 = 2130837523;
        public static final int dp26 = 2130837524;
        public static final int dp30 = 2130837525;
        public static final int dp310 = 2130837526;
        public static final int dp40 = 2130837527;
        public static final int dp42 = 2130837528;
        public static final int dp47 = 2130837529;
        public static final int dp50 = 2130837531;
        public static final int dp51 = 2130837532;
        public static final int dp5_5 = 2130837530;
        public static final int dp60 = 2130837533;
        public static final int dp75 = 2130837534;
        public static final int dp78 = 2130837535;
        public static final int dp8 = 2130837536;
        public static final int dp83 = 2130837537;
        public static final int sp15 = 2130837538;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int accelerate = 2130903041;
        public static final int ic_launcher_background = 2130903042;
        public static final int ic_launcher_foreground = 2130903043;
        public static final int moderate = 2130903044;
        public static final int msj = 2130903045;
        public static final int qc_icon = 2130903046;
        public static final int qc_progress_drawable = 2130903047;
        public static final int qc_rounded_corners = 2130903048;
        public static final int qc_thumb_drawable = 2130903049;
        public static final int restoration = 2130903050;
        public static final int setting = 2130903051;
        public static final int speed = 2130903052;
        public static final int thumb = 2130903053;

        private drawable() {
        }
    }

    public static final class id {
        public static final int altSlider = 2130968576;
        public static final int altView = 2130968577;
        public static final int floatView = 2130968578;
        public static final int iv_splash = 2130968579;
        public static final int leftButton = 2130968580;
        public static final int main_linearlayout = 2130968581;
        public static final int restorationBg = 2130968582;
        public static final int restorationButton = 2130968583;
        public static final int restorationTitle = 2130968584;
        public static final int rightButton = 2130968585;
        public static final int settingBg = 2130968586;
        public static final int settingButton = 2130968587;
        public static final int settingTitle = 2130968588;
        public static final int sliderTitle = 2130968589;
        public static final int textView = 2130968590;
        public static final int tv_agree = 2130968591;
        public static final int tv_content = 2130968592;
        public static final int tv_disagree = 2130968593;
        public static final int tv_title = 2130968594;
        public static final int webView = 2130968595;

        private id() {
        }
    }

    public static final class layout {
        public static final int main_activity = 2131034112;
        public static final int payment_activity = 2131034113;
        public static final int privacy_and_services = 2131034114;
        public static final int qc_float_view = 2131034115;
        public static final int splash_dialog = 2131034116;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131099648;
        public static final int ic_launcher_round = 2131099649;
        public static final int qc_icon = 2131099650;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131165184;
        public static final int qc_float_more_title = 2131165185;
        public static final int qc_float_setting_restoration = 2131165186;
        public static final int qc_float_setting_title = 2131165187;
        public static final int qc_float_title = 2131165188;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Xssyx_android_sdk = 2131230720;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131296256;

        private xml() {
        }
    }
}
