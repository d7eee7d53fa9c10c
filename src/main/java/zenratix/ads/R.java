package zenratix.ads;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f050022;
        public static final int colorPrimary = 0x7f050034;
        public static final int purple_200 = 0x7f050256;
        public static final int purple_500 = 0x7f050257;
        public static final int purple_700 = 0x7f050258;
        public static final int teal_200 = 0x7f05026a;
        public static final int teal_700 = 0x7f05026b;
        public static final int white = 0x7f050272;
    }

    public static final class drawable {
        private drawable() {}

        public static final int cancel_bt_gradient_bg = 0x7f070067;
        public static final int exit_app_bt_gradient_bg = 0x7f070080;
        public static final int exit_btn = 0x7f070081;
        public static final int ic_launcher_background = 0x7f07008d;
        public static final int native_ads_out_line = 0x7f0700b7;
        public static final int no_interner_error_gif1 = 0x7f0700b9;
    }

    public static final class id {
        private id() {}

        public static final int ad_advertiser = 0x7f090046;
        public static final int ad_app_icon = 0x7f090047;
        public static final int ad_attribution = 0x7f090048;
        public static final int ad_body = 0x7f090049;
        public static final int ad_call_to_action = 0x7f09004a;
        public static final int ad_container = 0x7f09004b;
        public static final int ad_headline = 0x7f09004c;
        public static final int ad_media = 0x7f09004d;
        public static final int ad_price = 0x7f09004e;
        public static final int ad_stars = 0x7f09004f;
        public static final int ad_store = 0x7f090050;
        public static final int exit_app_bt = 0x7f0900d7;
        public static final int gifView = 0x7f0900ed;
        public static final int listview_background_shape = 0x7f090126;
        public static final int nativeLay = 0x7f090163;
        public static final int progressBar = 0x7f09018c;
        public static final int retry_bt = 0x7f090197;
        public static final int txt1 = 0x7f09021c;
        public static final int txt2 = 0x7f09021d;
        public static final int txtAd = 0x7f09021e;
        public static final int txt_no = 0x7f090220;
        public static final int txt_rate = 0x7f090221;
        public static final int txt_yes = 0x7f090223;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_connection = 0x7f0c001e;
        public static final int ad_unified = 0x7f0c0026;
        public static final int big_ad_unified = 0x7f0c0027;
        public static final int exit_screen = 0x7f0c003b;
        public static final int item_google_native_ad_outline = 0x7f0c003d;
        public static final int loading_dialog = 0x7f0c003f;
        public static final int small_ad_unified = 0x7f0c0079;
    }

    public static final class string {
        private string() {}

        public static final int admob_app_id = 0x7f10001e;
        public static final int app_name = 0x7f100021;
        public static final int app_open_admob = 0x7f100022;
        public static final int bnr_admob = 0x7f100025;
        public static final int int_admob = 0x7f100047;
        public static final int native_admob = 0x7f100093;
        public static final int privacy_policy = 0x7f1000a1;
        public static final int video_admob = 0x7f1000b0;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Ads = 0x7f1101fd;
    }
}
