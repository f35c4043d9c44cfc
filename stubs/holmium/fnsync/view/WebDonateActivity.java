// Temporary stand-in for src/main/java/holmium/fnsync/view/WebDonateActivity.java until its screen (WebDonateScreen) is in the build (delete then): the old screen's donate row opens it.
package holmium.fnsync.view;

public final class WebDonateActivity extends androidx.activity.ComponentActivity {
    public static final int DEFAULT_INDEX = 0;
}
