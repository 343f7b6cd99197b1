package bradezo.decorate.you;

/**
 * Attribute IDs for custom view and fragment attributes set in XML. Each value packs package, type
 * and entry as 0xPPTTEEEE. For example, placement_id is 2130771968, or 0x7F010000: package 0x7F,
 * type 0x01, entry 0.
 */
public final class R$attr {
        /**
         * Entries 0 to 41 have no gaps, but they are not listed in value order: adHeight is entry
         * 3 and adWidth is entry 2. Each value must match the packaged resource table, so editing
         * one here breaks the attribute lookup.
         */
        public static final int adHeight = 2130771971;
        public static final int adSize = 2130771978;
        public static final int adSizes = 2130771979;
        public static final int adUnitId = 2130771980;
        public static final int adWidth = 2130771970;
        public static final int auto_refresh = 2130771974;
        public static final int auto_refresh_interval = 2130771973;
        public static final int should_reload_on_resume = 2130771972;
        public static final int test = 2130771969;
        public static final int placement_id = 2130771968;
        public static final int expands_to_fit_screen_width = 2130771976;
        public static final int opens_native_browser = 2130771975;
        public static final int color = 2130771977;
        public static final int mapType = 2130771981;
        public static final int cameraBearing = 2130771982;
        public static final int cameraTargetLat = 2130771983;
        public static final int cameraTargetLng = 2130771984;
        public static final int cameraTilt = 2130771985;
        public static final int cameraZoom = 2130771986;
        public static final int uiCompass = 2130771987;
        public static final int uiRotateGestures = 2130771988;
        public static final int uiScrollGestures = 2130771989;
        public static final int uiTiltGestures = 2130771990;
        public static final int uiZoomControls = 2130771991;
        public static final int uiZoomGestures = 2130771992;
        public static final int useViewLifecycle = 2130771993;
        public static final int zOrderOnTop = 2130771994;
        public static final int theme = 2130771995;
        public static final int environment = 2130771996;
        public static final int fragmentStyle = 2130771997;
        public static final int fragmentMode = 2130771998;
        public static final int buyButtonHeight = 2130771999;
        public static final int buyButtonWidth = 2130772000;
        public static final int buyButtonText = 2130772001;
        public static final int buyButtonAppearance = 2130772002;
        public static final int maskedWalletDetailsTextAppearance = 2130772003;
        public static final int maskedWalletDetailsHeaderTextAppearance = 2130772004;
        public static final int maskedWalletDetailsBackground = 2130772005;
        public static final int maskedWalletDetailsButtonTextAppearance = 2130772006;
        public static final int maskedWalletDetailsButtonBackground = 2130772007;
        public static final int maskedWalletDetailsLogoTextColor = 2130772008;
        public static final int maskedWalletDetailsLogoImageType = 2130772009;
}
