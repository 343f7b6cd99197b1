package bradezo.decorate.you;

/**
 * View and value IDs, type 0x0A: none is 2131361792, or 0x7F0A0000. Entries run 0 to 52 without
 * gaps. Several names also exist in other resource classes as different ints, so the class decides
 * which one is meant. For example, R$id.template is 2131361837 and R$drawable.template is
 * 2130837691.
 */
public final class R$id {
        public static final int none = 2131361792;
        public static final int normal = 2131361793;
        public static final int satellite = 2131361794;
        public static final int terrain = 2131361795;
        public static final int hybrid = 2131361796;
        public static final int holo_dark = 2131361797;
        public static final int holo_light = 2131361798;
        public static final int production = 2131361799;
        public static final int sandbox = 2131361800;
        public static final int strict_sandbox = 2131361801;
        public static final int buyButton = 2131361802;
        public static final int selectionDetails = 2131361803;
        public static final int match_parent = 2131361804;
        public static final int wrap_content = 2131361805;
        public static final int buy_with_google = 2131361806;
        public static final int buy_now = 2131361807;
        public static final int book_now = 2131361808;
        public static final int classic = 2131361809;
        public static final int grayscale = 2131361810;
        public static final int monochrome = 2131361811;
        public static final int progress_bar = 2131361812;
        public static final int web_view = 2131361813;
        public static final int ll = 2131361814;
        public static final int open_browser = 2131361815;
        public static final int browser_back = 2131361816;
        public static final int browser_forward = 2131361817;
        public static final int browser_refresh = 2131361818;
        public static final int ambilwarna_dialogView = 2131361819;
        public static final int ambilwarna_viewContainer = 2131361820;
        public static final int ambilwarna_viewSatBri = 2131361821;
        public static final int ambilwarna_viewHue = 2131361822;
        /**
         * This is a view ID, distinct from the drawable ambilwarna_cursor (2130837507).
         * findViewById with the drawable value returns null.
         */
        public static final int ambilwarna_cursor = 2131361823;
        public static final int ambilwarna_target = 2131361824;
        public static final int ambilwarna_state = 2131361825;
        public static final int ambilwarna_warnaLama = 2131361826;
        public static final int ambilwarna_warnaBaru = 2131361827;
        public static final int LinearLayout01 = 2131361828;
        public static final int ad = 2131361829;
        public static final int adview = 2131361830;
        public static final int gridview = 2131361831;
        public static final int ad_layout = 2131361832;
        public static final int AdLayout = 2131361833;
        public static final int adBannerRelativeLayout = 2131361834;
        public static final int puzzle = 2131361835;
        public static final int newb = 2131361836;
        public static final int template = 2131361837;
        public static final int color = 2131361838;
        public static final int attr = 2131361839;
        public static final int preview = 2131361840;
        public static final int mode = 2131361841;
        public static final int col1 = 2131361842;
        public static final int share = 2131361843;
        public static final int Image1 = 2131361844;
}
