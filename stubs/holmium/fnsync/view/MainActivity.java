// Temporary stand-in for src/main/java/holmium/fnsync/view/MainActivity.java until issue 4 brings it into the build (delete then): the service's notification opens it.
package holmium.fnsync.view;

public final class MainActivity extends androidx.activity.ComponentActivity {
}
