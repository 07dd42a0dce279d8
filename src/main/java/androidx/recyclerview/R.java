package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int fastScrollEnabled = 2130969124;
        public static final int fastScrollHorizontalThumbDrawable = 2130969125;
        public static final int fastScrollHorizontalTrackDrawable = 2130969126;
        public static final int fastScrollVerticalThumbDrawable = 2130969127;
        public static final int fastScrollVerticalTrackDrawable = 2130969128;
        public static final int layoutManager = 2130969280;
        public static final int recyclerViewStyle = 2130969692;
        public static final int reverseLayout = 2130969699;
        public static final int spanCount = 2130969810;
        public static final int stackFromEnd = 2130969851;

        private attr() {}
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165522;
        public static final int fastscroll_margin = 2131165523;
        public static final int fastscroll_minimum_range = 2131165524;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165551;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165552;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165553;

        private dimen() {}
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131362646;

        private id() {}
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969280, 2130969699, 2130969810, 2130969851};

        private styleable() {}
    }
}
