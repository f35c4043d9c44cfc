// Stands for the destination listener of androidx.navigation.ui.NavigationUI.setupWithNavController(bottom bar): hands on to it.
package navigationui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public final class BottomNavDestinationListener implements NavController.OnDestinationChangedListener {
  private final WeakReference<BottomNavigationView> view;

  public BottomNavDestinationListener(WeakReference<BottomNavigationView> view, NavController controller) {
    this.view = view;
  }

  @Override
  public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    // Hands over to NavigationUI's real listener at the first change instead of checking items
    // itself.
    controller.removeOnDestinationChangedListener(this);
    BottomNavigationView bar = view.get();
    if (bar != null) {
      NavigationUI.setupWithNavController(bar, controller);
    }
  }
}
