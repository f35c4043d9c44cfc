package holmium.fnsync.ui.main_tab_activity;

import functions.NoArgFunction;

import lambdas.LambdaBase;

/**
 * Up-navigation fallback that always reports the event as not handled.
 */
public final class AlwaysFalseSupplier extends LambdaBase implements NoArgFunction {
  public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

  public AlwaysFalseSupplier() {
    super(0);
  }

  @Override
  public Object invoke() {
    return false;
  }
}
