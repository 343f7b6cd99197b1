/*
 * Holds integer constants that code passes to Android resource lookups to name color resources,
 * such as sign-in button text states and wallet foreground, hint, highlight and link colors. The
 * class only stores these values and has no methods or state.
 */
package bradezo.decorate.you;

public final class R$color {
        public static final int common_action_bar_splitter = 2131296265;
        /**
         * The four dark text state values are not in declaration order (default, pressed,
         * disabled, focused when sorted by value), so each state must be looked up by its own name
         * and never reached by an offset from another.
         */
        public static final int common_signin_btn_dark_text_default = 2131296256;
        public static final int common_signin_btn_dark_text_disabled = 2131296258;
        public static final int common_signin_btn_dark_text_focused = 2131296259;
        public static final int common_signin_btn_dark_text_pressed = 2131296257;
        public static final int common_signin_btn_default_background = 2131296264;
        public static final int common_signin_btn_light_text_default = 2131296260;
        public static final int common_signin_btn_light_text_disabled = 2131296262;
        public static final int common_signin_btn_light_text_focused = 2131296263;
        public static final int common_signin_btn_light_text_pressed = 2131296261;
        /**
         * These two values sort after most wallet colors, so the values are not grouped by name
         * prefix, and code must not assume a contiguous range per family.
         */
        public static final int common_signin_btn_text_dark = 2131296279;
        public static final int common_signin_btn_text_light = 2131296280;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131296271;
        public static final int wallet_bright_foreground_holo_dark = 2131296266;
        public static final int wallet_bright_foreground_holo_light = 2131296272;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131296268;
        public static final int wallet_dim_foreground_holo_dark = 2131296267;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296270;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131296269;
        public static final int wallet_highlighted_text_holo_dark = 2131296276;
        public static final int wallet_highlighted_text_holo_light = 2131296275;
        public static final int wallet_hint_foreground_holo_dark = 2131296274;
        public static final int wallet_hint_foreground_holo_light = 2131296273;
        public static final int wallet_holo_blue_light = 2131296277;
        public static final int wallet_link_text_light = 2131296278;
        public static final int wallet_primary_text_holo_light = 2131296281;
        public static final int wallet_secondary_text_holo_dark = 2131296282;
}
