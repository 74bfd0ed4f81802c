package com.sydalin.sport;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = 0x7f050021;
        public static final int gary = 0x7f050069;
        public static final int gray_light = 0x7f05006a;
        public static final int purple_200 = 0x7f050302;
        public static final int purple_500 = 0x7f050303;
        public static final int purple_700 = 0x7f050304;
        public static final int teal_200 = 0x7f050311;
        public static final int teal_700 = 0x7f050312;
        public static final int theme = 0x7f050313;
        public static final int transparent = 0x7f050316;
        public static final int white = 0x7f050317;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int icon_index = 0x7f0700ad;
        public static final int icon_left = 0x7f0700ae;
        public static final int icon_more = 0x7f0700af;
        public static final int icon_remove = 0x7f0700b0;
        public static final int icon_retry = 0x7f0700b1;
        public static final int icon_right = 0x7f0700b2;
        public static final int icon_setting = 0x7f0700b3;
        public static final int index_nodatas = 0x7f0700b4;
        public static final int light = 0x7f0700b5;
        public static final int my_arrow = 0x7f0700f0;
        public static final int send_progress_bg = 0x7f0700ff;
        public static final int skip_btn_bg = 0x7f070100;
        public static final int switch_thumb = 0x7f070101;
        public static final int switch_track = 0x7f070102;
        public static final int top_pop_bg = 0x7f070106;
        public static final int tv_btn_bg = 0x7f070107;
        public static final int white_bg_r20dp_s2dp = 0x7f070108;
    }

    public static final class id {
        private id() {
        }

        public static final int bottom_bg = 0x7f080060;
        public static final int btn_auth = 0x7f080065;
        public static final int btn_clear = 0x7f080066;
        public static final int btn_retry = 0x7f080067;
        public static final int btn_tv = 0x7f080068;
        public static final int in_bottom = 0x7f0800e7;
        public static final int in_more = 0x7f0800e8;
        public static final int iv_back = 0x7f0800f0;
        public static final int iv_before = 0x7f0800f1;
        public static final int iv_go = 0x7f0800f2;
        public static final int iv_index = 0x7f0800f3;
        public static final int iv_lanuch_bg = 0x7f0800f4;
        public static final int iv_more = 0x7f0800f5;
        public static final int iv_nodata = 0x7f0800f6;
        public static final int iv_remove = 0x7f0800f7;
        public static final int iv_retry = 0x7f0800f8;
        public static final int iv_setting = 0x7f0800f9;
        public static final int line = 0x7f080102;
        public static final int ll_net_error = 0x7f080108;
        public static final int ll_pop = 0x7f080109;
        public static final int loading = 0x7f08010a;
        public static final int progress_bar = 0x7f08017c;
        public static final int rlv_auth = 0x7f080188;
        public static final int rlv_clear = 0x7f080189;
        public static final int rlv_loading = 0x7f08018a;
        public static final int rlv_tv = 0x7f08018b;
        public static final int shape_id = 0x7f0801a5;
        public static final int sw_adv_id = 0x7f0801cc;
        public static final int sw_gg = 0x7f0801cd;
        public static final int sw_new_version = 0x7f0801ce;
        public static final int sw_notify = 0x7f0801cf;
        public static final int sw_update = 0x7f0801d0;
        public static final int tips_adv_id = 0x7f0801f0;
        public static final int tips_gg = 0x7f0801f1;
        public static final int tips_light = 0x7f0801f2;
        public static final int tips_new_version = 0x7f0801f3;
        public static final int tips_notify = 0x7f0801f4;
        public static final int tips_update = 0x7f0801f5;
        public static final int tv_net_tips = 0x7f080205;
        public static final int tv_skip_btn = 0x7f080206;
        public static final int tv_tips = 0x7f080207;
        public static final int web_content = 0x7f080216;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_config = 0x7f0b001c;
        public static final int activity_loading = 0x7f0b001d;
        public static final int activity_main = 0x7f0b001e;
        public static final int bottom_tab = 0x7f0b001f;
        public static final int tab_more = 0x7f0b006f;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_start_launcher = 0x7f0d0001;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f10001c;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f10002f;
        public static final int config1 = 0x7f100042;
        public static final int config10 = 0x7f100043;
        public static final int config11 = 0x7f100044;
        public static final int config12 = 0x7f100045;
        public static final int config2 = 0x7f100046;
        public static final int config3 = 0x7f100047;
        public static final int config4 = 0x7f100048;
        public static final int config5 = 0x7f100049;
        public static final int config6 = 0x7f10004a;
        public static final int config7 = 0x7f10004b;
        public static final int config8 = 0x7f10004c;
        public static final int config9 = 0x7f10004d;
        public static final int config_title = 0x7f10004e;
        public static final int content = 0x7f10004f;
        public static final int gcm_defaultSenderId = 0x7f100056;
        public static final int google_api_key = 0x7f100057;
        public static final int google_app_id = 0x7f100058;
        public static final int google_crash_reporting_api_key = 0x7f100059;
        public static final int google_storage_bucket = 0x7f10005a;
        public static final int net_tips = 0x7f1000c2;
        public static final int project_id = 0x7f1000c8;
        public static final int retry = 0x7f1000c9;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_Sport = 0x7f110274;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
    }
}
