package com.dorrelin.ToiletChroniclesGuide;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099695;
        public static final int green = 2131099774;
        public static final int ic_launcher_background = 2131099777;
        public static final int purple_200 = 2131100262;
        public static final int purple_500 = 2131100263;
        public static final int purple_700 = 2131100264;
        public static final int teal_200 = 2131100278;
        public static final int teal_700 = 2131100279;
        public static final int white = 2131100285;

        private color() {}
    }

    public static final class drawable {
        public static final int btn_bg = 2131230856;
        public static final int end = 2131230889;
        public static final int ic_launcher_background = 2131230973;
        public static final int ic_launcher_foreground = 2131230974;
        public static final int linear_shape = 2131230982;
        public static final int pic1 = 2131231025;
        public static final int step1 = 2131231030;
        public static final int step2 = 2131231031;
        public static final int step3 = 2131231032;
        public static final int step4 = 2131231033;
        public static final int step5 = 2131231034;
        public static final int step6 = 2131231035;

        private drawable() {}
    }

    public static final class id {
        public static final int Female = 2131361802;
        public static final int accept = 2131361823;
        public static final int adult = 2131361888;
        public static final int decline = 2131361968;
        public static final int gameImageView = 2131362083;
        public static final int male = 2131362136;
        public static final int minor = 2131362165;
        public static final int more_apps = 2131362172;
        public static final int next = 2131362224;
        public static final int privacy = 2131362255;
        public static final int question = 2131362258;
        public static final int rate = 2131362260;
        public static final int spin_kit = 2131362317;
        public static final int start = 2131362328;

        private id() {}
    }

    public static final class layout {
        public static final int activity_1 = 2131558428;
        public static final int activity_10 = 2131558429;
        public static final int activity_11 = 2131558430;
        public static final int activity_12 = 2131558431;
        public static final int activity_2 = 2131558432;
        public static final int activity_3 = 2131558433;
        public static final int activity_4 = 2131558434;
        public static final int activity_5 = 2131558435;
        public static final int activity_6 = 2131558436;
        public static final int activity_7 = 2131558437;
        public static final int activity_8 = 2131558438;
        public static final int activity_9 = 2131558439;
        public static final int activity_splash_screen = 2131558440;
        public static final int progress_dialog = 2131558550;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int default_web_client_id = 2131886136;
        public static final int end = 2131886137;
        public static final int gcm_defaultSenderId = 2131886194;
        public static final int google_api_key = 2131886195;
        public static final int google_app_id = 2131886196;
        public static final int google_crash_reporting_api_key = 2131886197;
        public static final int google_storage_bucket = 2131886198;
        public static final int project_id = 2131886279;
        public static final int step1 = 2131886282;
        public static final int step2 = 2131886283;
        public static final int step3 = 2131886284;
        public static final int step4 = 2131886285;
        public static final int step5 = 2131886286;
        public static final int step6 = 2131886287;
        public static final int welcome = 2131886288;

        private string() {}
    }

    public static final class style {
        public static final int Theme_HungryLamuGuide = 2131952236;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {}
    }
}
