// Stands for androidx.navigation.ui.AppBarConfiguration (top-level destinations, no drawer, an Up fallback).
package navigationui;

import androidx.customview.widget.Openable;
import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

public final class AppBarSettings {
  public final AppBarConfiguration configuration;

  public AppBarSettings(Set<Integer> topLevelDestinationIds, Openable openable,
                        AppBarConfiguration.OnNavigateUpListener fallback, Object unused) {
    configuration = new AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(openable).setFallbackOnNavigateUpListener(fallback).build();
  }
}
