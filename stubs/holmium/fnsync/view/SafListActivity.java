// Temporary stand-in for src/main/java/holmium/fnsync/view/SafListActivity.java until its list screen is in the build (delete then): the settings' shared-folders row opens it.
package holmium.fnsync.view;

public final class SafListActivity extends androidx.activity.ComponentActivity {
}
