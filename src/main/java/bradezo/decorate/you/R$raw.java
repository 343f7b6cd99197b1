/*
 * Integer constants naming four raw resources, opened through Android resources to read each
 * file's contents.
 */
package bradezo.decorate.you;

public final class R$raw {
        public static final int anjam = 2130968576;
        public static final int mraid = 2130968577;
        public static final int sdkjs = 2130968578;
        public static final int white = 2130968579;
}
