package bradezo.decorate.you;

/**
 * Drawable IDs, type 0x02: abc is 2130837504, or 0x7F020000, entry 0. Entries follow text order of
 * the names, not numeric order. So c1, c10 through c19 come before c2, and the same holds for h,
 * pr_c and pr_h.
 */
public final class R$drawable {
        public static final int abc = 2130837504;
        public static final int ambilwarna_arrow_down = 2130837505;
        public static final int ambilwarna_arrow_right = 2130837506;
        public static final int ambilwarna_cursor = 2130837507;
        public static final int ambilwarna_hue = 2130837508;
        public static final int ambilwarna_target = 2130837509;
        public static final int attrib = 2130837510;
        /**
         * The c block covers 26 entries, 2130837511 to 2130837536. c2 is 2130837522, eleven past
         * c1, while c10 is c1 + 1. A loop that adds n to c1 to reach cN gets the wrong image from
         * the second step on.
         */
        public static final int c1 = 2130837511;
        public static final int c10 = 2130837512;
        public static final int c11 = 2130837513;
        public static final int c12 = 2130837514;
        public static final int c13 = 2130837515;
        public static final int c14 = 2130837516;
        public static final int c15 = 2130837517;
        public static final int c16 = 2130837518;
        public static final int c17 = 2130837519;
        public static final int c18 = 2130837520;
        public static final int c19 = 2130837521;
        public static final int c2 = 2130837522;
        public static final int c20 = 2130837523;
        public static final int c21 = 2130837524;
        public static final int c22 = 2130837525;
        public static final int c23 = 2130837526;
        public static final int c24 = 2130837527;
        public static final int c25 = 2130837528;
        public static final int c26 = 2130837529;
        public static final int c3 = 2130837530;
        public static final int c4 = 2130837531;
        public static final int c5 = 2130837532;
        public static final int c6 = 2130837533;
        public static final int c7 = 2130837534;
        public static final int c8 = 2130837535;
        public static final int c9 = 2130837536;
        public static final int circle = 2130837537;
        public static final int color_fill = 2130837538;
        public static final int common_signin_btn_icon_dark = 2130837539;
        public static final int common_signin_btn_icon_disabled_dark = 2130837540;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837541;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837542;
        public static final int common_signin_btn_icon_disabled_light = 2130837543;
        public static final int common_signin_btn_icon_focus_dark = 2130837544;
        public static final int common_signin_btn_icon_focus_light = 2130837545;
        public static final int common_signin_btn_icon_light = 2130837546;
        public static final int common_signin_btn_icon_normal_dark = 2130837547;
        public static final int common_signin_btn_icon_normal_light = 2130837548;
        public static final int common_signin_btn_icon_pressed_dark = 2130837549;
        public static final int common_signin_btn_icon_pressed_light = 2130837550;
        public static final int common_signin_btn_text_dark = 2130837551;
        public static final int common_signin_btn_text_disabled_dark = 2130837552;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837553;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837554;
        public static final int common_signin_btn_text_disabled_light = 2130837555;
        public static final int common_signin_btn_text_focus_dark = 2130837556;
        public static final int common_signin_btn_text_focus_light = 2130837557;
        public static final int common_signin_btn_text_light = 2130837558;
        public static final int common_signin_btn_text_normal_dark = 2130837559;
        public static final int common_signin_btn_text_normal_light = 2130837560;
        public static final int common_signin_btn_text_pressed_dark = 2130837561;
        public static final int common_signin_btn_text_pressed_light = 2130837562;
        public static final int dollar = 2130837563;
        /**
         * The h block covers 39 entries, 2130837564 to 2130837602. There is no h37: h36 is
         * 2130837593 and h38 is 2130837594. Code that picks h1 to h40 by number must skip 37. Code
         * that picks by offset from h1 runs into the same name-order problem as the c block.
         */
        public static final int h1 = 2130837564;
        public static final int h10 = 2130837565;
        public static final int h11 = 2130837566;
        public static final int h12 = 2130837567;
        public static final int h13 = 2130837568;
        public static final int h14 = 2130837569;
        public static final int h15 = 2130837570;
        public static final int h16 = 2130837571;
        public static final int h17 = 2130837572;
        public static final int h18 = 2130837573;
        public static final int h19 = 2130837574;
        public static final int h2 = 2130837575;
        public static final int h20 = 2130837576;
        public static final int h21 = 2130837577;
        public static final int h22 = 2130837578;
        public static final int h23 = 2130837579;
        public static final int h24 = 2130837580;
        public static final int h25 = 2130837581;
        public static final int h26 = 2130837582;
        public static final int h27 = 2130837583;
        public static final int h28 = 2130837584;
        public static final int h29 = 2130837585;
        public static final int h3 = 2130837586;
        public static final int h30 = 2130837587;
        public static final int h31 = 2130837588;
        public static final int h32 = 2130837589;
        public static final int h33 = 2130837590;
        public static final int h34 = 2130837591;
        public static final int h35 = 2130837592;
        public static final int h36 = 2130837593;
        public static final int h38 = 2130837594;
        public static final int h39 = 2130837595;
        public static final int h4 = 2130837596;
        public static final int h40 = 2130837597;
        public static final int h5 = 2130837598;
        public static final int h6 = 2130837599;
        public static final int h7 = 2130837600;
        public static final int h8 = 2130837601;
        public static final int h9 = 2130837602;
        public static final int ic_plusone_medium_off_client = 2130837603;
        public static final int ic_plusone_small_off_client = 2130837604;
        public static final int ic_plusone_standard_off_client = 2130837605;
        public static final int ic_plusone_tall_off_client = 2130837606;
        public static final int icon = 2130837607;
        public static final int images = 2130837608;
        public static final int mc = 2130837609;
        public static final int more = 2130837610;
        public static final int newj = 2130837611;
        public static final int newpic = 2130837612;
        public static final int numbers = 2130837613;
        public static final int pencil1 = 2130837614;
        public static final int pencil2 = 2130837615;
        public static final int pencil3 = 2130837616;
        public static final int photo = 2130837617;
        public static final int powered_by_google_dark = 2130837618;
        public static final int powered_by_google_light = 2130837619;
        /**
         * pr_c mirrors the c block: 26 entries in the same name order. Each pr_cN is cN + 109, for
         * example 2130837620 - 2130837511. That offset only holds while neither list gains or
         * loses an entry.
         */
        public static final int pr_c1 = 2130837620;
        public static final int pr_c10 = 2130837621;
        public static final int pr_c11 = 2130837622;
        public static final int pr_c12 = 2130837623;
        public static final int pr_c13 = 2130837624;
        public static final int pr_c14 = 2130837625;
        public static final int pr_c15 = 2130837626;
        public static final int pr_c16 = 2130837627;
        public static final int pr_c17 = 2130837628;
        public static final int pr_c18 = 2130837629;
        public static final int pr_c19 = 2130837630;
        public static final int pr_c2 = 2130837631;
        public static final int pr_c20 = 2130837632;
        public static final int pr_c21 = 2130837633;
        public static final int pr_c22 = 2130837634;
        public static final int pr_c23 = 2130837635;
        public static final int pr_c24 = 2130837636;
        public static final int pr_c25 = 2130837637;
        public static final int pr_c26 = 2130837638;
        public static final int pr_c3 = 2130837639;
        public static final int pr_c4 = 2130837640;
        public static final int pr_c5 = 2130837641;
        public static final int pr_c6 = 2130837642;
        public static final int pr_c7 = 2130837643;
        public static final int pr_c8 = 2130837644;
        public static final int pr_c9 = 2130837645;
        /**
         * pr_h mirrors the h block, including the missing 37 (pr_h36 2130837675, pr_h38
         * 2130837676). Each pr_hN is hN + 82, for example 2130837646 - 2130837564. The same caveat
         * applies when either list changes.
         */
        public static final int pr_h1 = 2130837646;
        public static final int pr_h10 = 2130837647;
        public static final int pr_h11 = 2130837648;
        public static final int pr_h12 = 2130837649;
        public static final int pr_h13 = 2130837650;
        public static final int pr_h14 = 2130837651;
        public static final int pr_h15 = 2130837652;
        public static final int pr_h16 = 2130837653;
        public static final int pr_h17 = 2130837654;
        public static final int pr_h18 = 2130837655;
        public static final int pr_h19 = 2130837656;
        public static final int pr_h2 = 2130837657;
        public static final int pr_h20 = 2130837658;
        public static final int pr_h21 = 2130837659;
        public static final int pr_h22 = 2130837660;
        public static final int pr_h23 = 2130837661;
        public static final int pr_h24 = 2130837662;
        public static final int pr_h25 = 2130837663;
        public static final int pr_h26 = 2130837664;
        public static final int pr_h27 = 2130837665;
        public static final int pr_h28 = 2130837666;
        public static final int pr_h29 = 2130837667;
        public static final int pr_h3 = 2130837668;
        public static final int pr_h30 = 2130837669;
        public static final int pr_h31 = 2130837670;
        public static final int pr_h32 = 2130837671;
        public static final int pr_h33 = 2130837672;
        public static final int pr_h34 = 2130837673;
        public static final int pr_h35 = 2130837674;
        public static final int pr_h36 = 2130837675;
        public static final int pr_h38 = 2130837676;
        public static final int pr_h39 = 2130837677;
        public static final int pr_h4 = 2130837678;
        public static final int pr_h40 = 2130837679;
        public static final int pr_h5 = 2130837680;
        public static final int pr_h6 = 2130837681;
        public static final int pr_h7 = 2130837682;
        public static final int pr_h8 = 2130837683;
        public static final int pr_h9 = 2130837684;
        public static final int preview = 2130837685;
        public static final int progress = 2130837686;
        public static final int rate = 2130837687;
        public static final int save = 2130837688;
        public static final int setting = 2130837689;
        public static final int share = 2130837690;
        public static final int template = 2130837691;
        public static final int undo = 2130837692;
}
