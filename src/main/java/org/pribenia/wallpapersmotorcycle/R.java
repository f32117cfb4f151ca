package org.pribenia.wallpapersmotorcycle;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int arr_left_off=0x7f020000;
        public static final int arr_left_on=0x7f020001;
        public static final int arr_right_off=0x7f020002;
        public static final int arr_right_on=0x7f020003;
        public static final int arrow_left=0x7f020004;
        public static final int arrow_right=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int intro=0x7f020007;
    }
    public static final class id {
        public static final int ScrollView01=0x7f050004;
        public static final int TopRelLayout=0x7f050002;
        public static final int action_settings=0x7f050009;
        public static final int admobheader=0x7f050003;
        public static final int next_button=0x7f050007;
        public static final int playOption=0x7f050001;
        public static final int prev_button=0x7f050006;
        public static final int splash=0x7f050008;
        public static final int thumbs_widget=0x7f050005;
        public static final int websiteOption=0x7f050000;
    }
    public static final class layout {
        public static final int display_wallpapers=0x7f030000;
        public static final int splash_screen=0x7f030001;
    }
    public static final class menu {
        public static final int intro=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int dialog_option1=0x7f06000b;
        public static final int dialog_option2=0x7f06000c;
        public static final int dialog_option3=0x7f06000d;
        public static final int dialog_title=0x7f06000a;
        public static final int dialog_title_email=0x7f060009;
        public static final int email_body=0x7f060011;
        public static final int email_subject=0x7f060010;
        public static final int menu_play=0x7f060013;
        public static final int menu_website=0x7f060012;
        public static final int next_thumbs=0x7f060004;
        public static final int previous_thumbs=0x7f060003;
        public static final int set_wallpaper=0x7f06000e;
        public static final int set_wallpaper_error=0x7f06000f;
        public static final int toast_imagecp=0x7f060006;
        public static final int toast_imagecp_error=0x7f060007;
        public static final int toast_imageemail_error=0x7f060008;
        public static final int toast_settingwp=0x7f060005;
        public static final int wallpaper=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
