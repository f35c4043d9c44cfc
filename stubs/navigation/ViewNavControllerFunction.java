// Stands for androidx.navigation.Navigation's per-view step: the NavController a view holds, or null.
package navigation;

import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class ViewNavControllerFunction implements Function1<View, NavController> {
  public static final ViewNavControllerFunction INSTANCE = new ViewNavControllerFunction();

  @Override
  public NavController invoke(View view) {
    Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
    // Unlike Navigation, a tag held in a WeakReference is not unwrapped here.
    return tag instanceof NavController ? (NavController) tag : null;
  }
}
