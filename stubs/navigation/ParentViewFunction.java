// Stands for the parent step of androidx.navigation.Navigation's NavController lookup (view -> its parent view).
package navigation;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentViewFunction implements Function1<View, View> {
  public static final ParentViewFunction INSTANCE = new ParentViewFunction();

  @Override
  public View invoke(View view) {
    ViewParent parent = view.getParent();
    return parent instanceof View ? (View) parent : null;
  }
}
