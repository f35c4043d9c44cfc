// Temporary stand-in for src/main/java/holmium/fnsync/system_integration/IntentReceiverActivity.java until issue 10 brings it into the build (delete then): the settings' system-integration switch enables or disables it.
package holmium.fnsync.system_integration;

public final class IntentReceiverActivity extends androidx.activity.ComponentActivity {
}
