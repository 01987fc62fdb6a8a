package com.alvatix.selectarealib;

public final class R {
    public static final class color {
        public static final int bar_text = 0x7f0d002e;
        public static final int province_line_border = 0x7f0d00a0;
        public static final int white = 0x7f0d0017;
        public static final int default_text = 0x7f0d0059;
        public static final int hint_color = 0x7f0d006f;
        public static final int no_color = 0x7f0d0093;
        public static final int normal_color = 0x7f0d0094;
    }
    public static final class dimen {
        public static final int activity_vertical_margin = 0x7f0a0055;
        public static final int activity_horizontal_margin = 0x7f0a0017;
    }
    public static final class drawable {
        public static final int btn_blue_selector = 0x7f020069;
        public static final int wirte_bg_selector = 0x7f0201d1;
        public static final int ic_launcher = 0x7f020148;
        public static final int btn_green_selector = 0x7f02006c;
        public static final int wheel_bg = 0x7f0201ce;
        public static final int wheel_val = 0x7f0201cf;
    }
    public static final class id {
        public static final int no = 0x7f0e0391;
        public static final int wheel2 = 0x7f0e0394;
        public static final int wheel1 = 0x7f0e0393;
        public static final int wheel3 = 0x7f0e0395;
        public static final int yes = 0x7f0e0392;
    }
    public static final class layout {
        public static final int popw_select_area = 0x7f040160;
        public static final int activity_main = 0x7f04005c;
    }
    public static final class menu {
        public static final int main = 0x7f100002;
    }
    public static final class string {
        public static final int action_settings = 0x7f090160;
        public static final int app_name = 0x7f090161;
        public static final int hello_world = 0x7f09016a;
    }
    public static final class style {
        public static final int AppTheme = 0x7f0b00b9;
        public static final int AppBaseTheme = 0x7f0b000c;
    }
}
