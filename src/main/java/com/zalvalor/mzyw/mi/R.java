package com.zalvalor.mzyw.mi;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int bg_transparent=0x7f070002;
        public static final int bgcolor=0x7f070006;
        public static final int bgcolor1=0x7f070008;
        public static final int black=0x7f070009;
        public static final int dialog_tv_bg=0x7f070001;
        public static final int dialog_tv_text=0x7f070000;
        public static final int dividercolor=0x7f070005;
        public static final int orange=0x7f07000a;
        public static final int transparent=0x7f07000b;
        public static final int wordcolor=0x7f070003;
        public static final int wordcolor1=0x7f070004;
        public static final int wordcolor2=0x7f070007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040003;
        public static final int activity_vertical_margin=0x7f040004;
        public static final int padding_large=0x7f040002;
        public static final int padding_medium=0x7f040001;
        public static final int padding_small=0x7f040000;
    }
    public static final class drawable {
        public static final int alipay_icon=0x7f02000c;
        public static final int arrow=0x7f02000d;
        public static final int bankpay_icon=0x7f02000e;
        public static final int bg_green=0x7f02000f;
        public static final int btn_1_normal=0x7f020000;
        public static final int btn_1_selected=0x7f020001;
        public static final int btn_2_normal=0x7f020002;
        public static final int btn_2_selected=0x7f020003;
        public static final int cancel_btn=0x7f020004;
        public static final int cft_icon=0x7f020010;
        public static final int close_dialog=0x7f020005;
        public static final int dlg_bg_3=0x7f020006;
        public static final int fastcard_text_icon=0x7f020011;
        public static final int ic_action_search=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int notice_bg=0x7f02000a;
        public static final int ok_btn=0x7f02000b;
        public static final int wechat_icon=0x7f020012;
    }
    public static final class id {
        public static final int cancelBtn=0x7f090002;
        public static final int choose_more=0x7f090016;
        public static final int closeDialog=0x7f090006;
        public static final int dialogLayout=0x7f090000;
        public static final int fragment_replace=0x7f090008;
        public static final int game_name_gold=0x7f090013;
        public static final int iv_alipay=0x7f09000b;
        public static final int iv_bankpay=0x7f09000f;
        public static final int iv_cftpay=0x7f090011;
        public static final int iv_wechatpay=0x7f09000d;
        public static final int menu_settings=0x7f090007;
        public static final int mi_gold=0x7f090014;
        public static final int mi_gold_tv=0x7f090015;
        public static final int noticeBg=0x7f090004;
        public static final int okBtn=0x7f090003;
        public static final int pay_way=0x7f090017;
        public static final int rl_alipay=0x7f09000a;
        public static final int rl_bankpay=0x7f09000e;
        public static final int rl_cftpay=0x7f090010;
        public static final int rl_wechatpay=0x7f09000c;
        public static final int tv=0x7f090001;
        public static final int tv_choosepayway=0x7f090009;
        public static final int tv_orderinfo=0x7f090012;
        public static final int tv_pay=0x7f090018;
        public static final int webView=0x7f090005;
    }
    public static final class layout {
        public static final int activity_splash=0x7f030000;
        public static final int confirmdialog=0x7f030001;
        public static final int mydialog=0x7f030002;
        public static final int payactivity=0x7f030003;
        public static final int xiaomi_choice_pay_way=0x7f030004;
        public static final int xiaomi_order_info=0x7f030005;
    }
    public static final class menu {
        public static final int activity_splash=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f05000a;
        public static final int announcement=0x7f050004;
        public static final int app_name=0x7f050000;
        public static final int closeDialog=0x7f050005;
        public static final int closeDialog_cancel=0x7f050009;
        public static final int closeDialog_content=0x7f050007;
        public static final int closeDialog_yes=0x7f050008;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_splash=0x7f050003;
        public static final int video_skip=0x7f050006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060001;
        public static final int AppTheme=0x7f060000;
        public static final int ConfirmDialog=0x7f060003;
        public static final int MyDialog=0x7f060002;
        public static final int translucent=0x7f060004;
    }
}
