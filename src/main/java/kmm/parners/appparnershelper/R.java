package kmm.parners.appparnershelper;

public final class R {
    private R() {}
    public static final class anim {
        public static final int ads_recycler_anim = 0x7f01000c;
        private anim() {}
    }
    public static final class drawable {
        public static final int native_button_rounded_corners_shape = 0x7f080159;
        public static final int native_flag_rounded_corners_shape = 0x7f08015a;
        private drawable() {}
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;
        private mipmap() {}
    }
}
