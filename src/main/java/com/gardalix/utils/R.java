package com.gardalix.utils;

@SuppressWarnings("ConstantConditions")
public final class R {
    private R() {
    }

    public static final class anim {
        public static final int loadings = 2130772026;
        public static final int self_enter_anim = 2130772045;
        public static final int self_exit_anim = 2130772046;
        public static final int self_pop_enter_anim = 2130772047;
        public static final int self_pop_exit_anim = 2130772048;

        private anim() {
        }
    }

    public static final class attr {
        public static final int stateImage = 2130969850;
        public static final int stateText = 2130969851;
        public static final int stateVisibility = 2130969852;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int loading1 = 2131231389;
        public static final int loading2 = 2131231390;
        public static final int loading3 = 2131231391;
        public static final int loading4 = 2131231392;
        public static final int loading5 = 2131231393;
        public static final int loading_gif1 = 2131231394;
        public static final int shape_loading = 2131231449;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_no_data = 2131362127;
        public static final int iv_no_data = 2131362572;
        public static final int last_click_time = 2131362614;
        public static final int ll_no_data = 2131362641;
        public static final int loadView = 2131362652;
        public static final int progress_bar = 2131362821;
        public static final int tv_no_data = 2131363096;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_dialog_progress = 2131558661;
        public static final int layout_dialog_progress_gif = 2131558662;
        public static final int layout_no_data_view = 2131558665;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_default = 2131689474;
        public static final int icon_default_empty = 2131689475;
        public static final int icon_default_nologin = 2131689476;
        public static final int icon_default_nonet = 2131689477;
        public static final int icon_default_timeout = 2131689478;
        public static final int icon_default_unknown = 2131689479;

        private mipmap() {
        }
    }

    public static final class style {

        public static final int progress_dialog = 2131952450;
        public static final int progress_dialog_gif = 2131952451;

        private style() {
        }
    }

    public static final class styleable {

        public static final int StateView_stateImage = 0;
        public static final int StateView_stateText = 1;
        public static final int StateView_stateVisibility = 2;
        public static final int[] StateView = new int[]{attr.stateImage, attr.stateText, attr.stateVisibility};

        private styleable() {
        }
    }
}
