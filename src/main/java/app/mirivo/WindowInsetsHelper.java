package app.mirivo;

import android.view.WindowInsetsController;

/**
 * Switches the system bars to the light status bar appearance.
 */
public final class WindowInsetsHelper {

    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
