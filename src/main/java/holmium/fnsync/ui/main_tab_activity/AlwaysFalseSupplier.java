/*
 * A zero-argument Kotlin function whose shared INSTANCE always returns false; MainTabActivity
 * wraps it as its navigate-up fallback.
 */
package holmium.fnsync.ui.main_tab_activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda implements Function0 {
  public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

  public AlwaysFalseSupplier() {
    super(0);
  }

  @Override
  public Object invoke() {
    return false;
  }
}
