package bradezo.decorate.you;

/**
 * Layout IDs, type 0x03, entries 0 to 10. Each choose_book and puzzle_layout variant is its own
 * layout. A view ID that is absent from the inflated variant makes findViewById return null.
 */
public final class R$layout {
        public static final int activity_in_app_browser = 2130903040;
        public static final int ambilwarna_dialog = 2130903041;
        public static final int choose_book = 2130903042;
        public static final int choose_book_adhub = 2130903043;
        public static final int choose_book_admob = 2130903044;
        public static final int choose_book_mmedia = 2130903045;
        public static final int choose_book_noad = 2130903046;
        public static final int puzzle_layout_adhub = 2130903047;
        public static final int puzzle_layout_admob = 2130903048;
        public static final int puzzle_layout_mmedia = 2130903049;
        public static final int show_tip = 2130903050;
}
