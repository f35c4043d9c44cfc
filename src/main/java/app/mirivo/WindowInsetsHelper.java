package app.mirivo;

import android.view.WindowInsetsController;

/**
 * Switches the system bars to the light status bar appearance.
 */
public final class WindowInsetsHelper {

    public static void setLightStatusBars(WindowInsetsController controller) {
        // 8 is the light status bars appearance flag
        controller.setSystemBarsAppearance(8, 8);
    }
}
