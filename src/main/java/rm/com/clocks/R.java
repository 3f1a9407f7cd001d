package rm.com.clocks;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static final int clockColor = 2130903224;
        public static final int frameWidth = 2130903408;
        public static final int hasFrame = 2130903416;
        public static final int hours = 2130903433;
        public static final int indeterminateSpeed = 2130903448;
        public static final int minutes = 2130903669;
        public static final int pointerWidth = 2130903734;
        public static final int timeSetDuration = 2130903980;
    }

    public static final class id {
        private id() {}
        public static final int thin = 2131231521;
        public static final int bold = 2131230856;
        public static final int regular = 2131231349;
        public static final int light = 2131231120;
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] ClockImageView = {
            R.attr.clockColor,
            R.attr.frameWidth,
            R.attr.hasFrame,
            R.attr.hours,
            R.attr.indeterminateSpeed,
            R.attr.minutes,
            R.attr.pointerWidth,
            R.attr.timeSetDuration
        };

        public static final int ClockImageView_clockColor = 0;
        public static final int ClockImageView_frameWidth = 1;
        public static final int ClockImageView_hasFrame = 2;
        public static final int ClockImageView_hours = 3;
        public static final int ClockImageView_indeterminateSpeed = 4;
        public static final int ClockImageView_minutes = 5;
        public static final int ClockImageView_pointerWidth = 6;
        public static final int ClockImageView_timeSetDuration = 7;
    }
}
