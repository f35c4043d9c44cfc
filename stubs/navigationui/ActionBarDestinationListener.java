// Stands for androidx.navigation.ui's ActionBarOnDestinationChangedListener: hands on to NavigationUI.setupActionBarWithNavController.
package navigationui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

public final class ActionBarDestinationListener implements NavController.OnDestinationChangedListener {
  private final AppCompatActivity activity;
  private final AppBarSettings settings;

  public ActionBarDestinationListener(AppCompatActivity activity, AppBarSettings settings) {
    this.activity = activity;
    this.settings = settings;
  }

  @Override
  public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    // At the first change this gives way to NavigationUI's real listener.
    controller.removeOnDestinationChangedListener(this);
    NavigationUI.setupActionBarWithNavController(activity, controller, settings.configuration);
  }
}
