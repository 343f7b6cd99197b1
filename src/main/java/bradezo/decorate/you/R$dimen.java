/*
 * Integer constants naming four ambilwarna dimension resources (heights, widths and spacing) for
 * Android resource lookups.
 */
package bradezo.decorate.you;

public final class R$dimen {
        public static final int ambilwarna_hsvHeight = 2131165184;
        public static final int ambilwarna_hsvWidth = 2131165185;
        public static final int ambilwarna_hueWidth = 2131165186;
        public static final int ambilwarna_spacer = 2131165187;
}
