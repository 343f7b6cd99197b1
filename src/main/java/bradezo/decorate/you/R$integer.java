/*
 * Holds one integer constant naming an integer resource for Android resource lookups.
 */
package bradezo.decorate.you;

public final class R$integer {
        public static final int google_play_services_version = 2131427328;
}
