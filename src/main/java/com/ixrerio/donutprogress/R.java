package com.ixrerio.donutprogress;

public final class R {
    private R() {}

    public static final class attr {
        public static final int donut_background_color = 2130903186;
        public static final int donut_finished_color = 2130903187;
        public static final int donut_finished_stroke_width = 2130903188;
        public static final int donut_inner_bottom_text = 2130903189;
        public static final int donut_inner_bottom_text_color = 2130903190;
        public static final int donut_inner_bottom_text_size = 2130903191;
        public static final int donut_max = 2130903192;
        public static final int donut_prefix = 2130903193;
        public static final int donut_progress = 2130903194;
        public static final int donut_start_angle = 2130903195;
        public static final int donut_suffix = 2130903196;
        public static final int donut_text = 2130903197;
        public static final int donut_text_color = 2130903198;
        public static final int donut_text_size = 2130903199;
        public static final int donut_unfinished_color = 2130903200;
        public static final int donut_unfinished_stroke_width = 2130903201;

        private attr() {}
    }

    public static final class styleable {
        public static final int DonutProgress_donut_background_color = 0;
        public static final int DonutProgress_donut_finished_color = 1;
        public static final int DonutProgress_donut_finished_stroke_width = 2;
        public static final int DonutProgress_donut_inner_bottom_text = 3;
        public static final int DonutProgress_donut_inner_bottom_text_color = 4;
        public static final int DonutProgress_donut_inner_bottom_text_size = 5;
        public static final int DonutProgress_donut_max = 6;
        public static final int DonutProgress_donut_prefix = 7;
        public static final int DonutProgress_donut_progress = 8;
        public static final int DonutProgress_donut_start_angle = 9;
        public static final int DonutProgress_donut_suffix = 10;
        public static final int DonutProgress_donut_text = 11;
        public static final int DonutProgress_donut_text_color = 12;
        public static final int DonutProgress_donut_text_size = 13;
        public static final int DonutProgress_donut_unfinished_color = 14;
        public static final int DonutProgress_donut_unfinished_stroke_width = 15;
        public static final int[] DonutProgress = new int[]{2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198, 2130903199, 2130903200, 2130903201};

        private styleable() {}
    }
}
