/*
 * Body of an AnimatedVisibility block that emits one layout node, measured with a policy built
 * from Arrangement top and Alignment start, holding a spacer sized from offsetState and then
 * MainScreen.KnownPcsList. The list's modifier chain is built, in order, from sizeState,
 * sizeTransform with vertical orientation and the FlingScrollConnection, while scrollState goes to
 * the list directly. All six captured values are read on every call, so new values in the two
 * MutableState fields take effect whenever this body runs again.
 */
package holmium.fnsync.view;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;


import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NestedScrollColumnContent extends Lambda implements Function3 {
   public final c2.d_2 density;
   /**
    * The constructor casts the wildcard-typed function to this exact type; it is read on each call
    * and passed on together with composer.
    */
   public final Function1<Float, Float> sizeTransform;
   public final FlingScrollConnection connection;
   public final LazyListState scrollState;
   public final MutableState<Float> offsetState;
   public final MutableState<c2.f_2> sizeState;

   public NestedScrollColumnContent(c2.d_2 density,
                                    Function1<? super Float, Float> sizeTransform, FlingScrollConnection connection,
                                    LazyListState scrollState, MutableState<Float> offsetState,
                                    MutableState<c2.f_2> sizeState) {
      super(3);
      this.density = density;
      this.sizeTransform = (Function1<Float, Float>) sizeTransform;
      this.connection = connection;
      this.scrollState = scrollState;
      this.offsetState = offsetState;
      this.sizeState = sizeState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
      f0.h_2 composer = (f0.h_2) composerArg;
      ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
      composer.f(-483455358);
      q0.f_2.a_2 modifier = q0.f_2.a_2.l;
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
      composer.f(-1323940314);
      // These ambient values, not the density field, go to the new node; the field is used only
      // for the spacer height.
      c2.d_2 localDensity = (c2.d_2) composer.m(androidx.compose.ui.platform.w0_2.e_3);
      androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(CompositionLocalsKt.getLocalLayoutDirection());
      androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.m(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      m0.a_2 skippableUpdate = i1.r_2.a(modifier);
      // Emission requires an f0.d_2 applier; invalidApplier throws otherwise, so the throw after
      // it is never reached.
      if (!(composer.G() instanceof f0.d_2)) {
         ComposablesKt.invalidApplier();
         throw null;
      }
      composer.y();
      if (composer.q()) {
         composer.r(factory);
      } else {
         composer.s();
      }

      composer.F();
      androidx.datastore.preferences.protobuf.i1_2.D0(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      androidx.datastore.preferences.protobuf.i1_2.D0(composer, localDensity, ComposeUiNode.Companion.getSetDensity());
      androidx.datastore.preferences.protobuf.i1_2.D0(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      skippableUpdate.invoke(d.a_2.j(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 0);
      composer.f(2058660585);
      composer.f(372499000);
      // Spacer as tall as the current offset, followed by the scrollable list
      float offset = MainActivityContent.readFloat(this.offsetState);
      // Only the offset passes through density.F0; the list height on the next line is taken from
      // sizeState as stored.
      androidx.datastore.preferences.protobuf.i1_2.h(t.l1_2.g(modifier, this.density.F0(offset)), composer, 0);
      q0.f_2 sized = t.l1_2.g(modifier, this.sizeState.getValue().l);
      Orientation orientation = Orientation.Vertical;
      q0.f_2 scrolled = r.m0_2.c(sized, r.u0_2.a(this.sizeTransform, composer, 6), orientation, false, false, null, 60);
      Intrinsics.checkNotNullParameter(scrolled, "<this>");
      FlingScrollConnection connection = this.connection;
      // A null connection throws here; otherwise it is wrapped in e1.c_2 with no inspector info
      // and added after the modifiers from the two lines above, just before the list receives
      // them.
      Intrinsics.checkNotNullParameter(connection, "connection");
      MainScreen.KnownPcsList(q0.e_2.a(scrolled, InspectableValueKt.getNoInspectorInfo(), new e1.c_2(connection, null)), this.scrollState, composer, 0, 0);
      composer.D();
      composer.D();
      composer.E();
      composer.D();
      composer.D();
      return Unit.INSTANCE;
   }
}
