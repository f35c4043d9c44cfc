// Temporary stand-in for holmium.fnsync.view.AppFilterListActivity until issue 9's app filter list brings it in (delete then): the settings' allow/block row opens it.
package holmium.fnsync.view;

public final class AppFilterListActivity extends androidx.activity.ComponentActivity {
}
