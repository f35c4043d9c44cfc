// Stands for the item listener of androidx.navigation.ui.NavigationUI.setupWithNavController: NavigationUI.onNavDestinationSelected.
package navigationui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
  private final NavController controller;

  public NavItemSelectedListener(NavController controller) {
    this.controller = controller;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    return NavigationUI.onNavDestinationSelected(item, controller);
  }
}
