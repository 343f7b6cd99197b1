/*
 * Single constant app_name, 0x7f04007b, whose prefix differs from R$drawable's 0x7f02.
 */
package bradezo.decorate.you.library;

public final class R$string {
    public static final int app_name=0x7f04007b;
}
