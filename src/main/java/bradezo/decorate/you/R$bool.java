package bradezo.decorate.you;

public final class R$bool {
        /**
         * This is the ID, not the flag. The boolean it names can resolve differently per device
         * configuration.
         */
        public static final int isTablet = 2131230720;
}
