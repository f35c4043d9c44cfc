/*
 * Adapts a Kotlin Function0 to AppBarConfiguration's fallback. The result is unboxed, so the
 * function must return a non-null Boolean or onNavigateUp throws.
 */
package maintab;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/** The app bar's Up fallback: asks the wrapped function. */
public final class NavigateUpFallback implements AppBarConfiguration.OnNavigateUpListener {
  private final Function0<?> fallback;

  public NavigateUpFallback(Function0<?> fallback) {
    this.fallback = fallback;
  }

  @Override
  public boolean onNavigateUp() {
    return (Boolean) fallback.invoke();
  }
}
