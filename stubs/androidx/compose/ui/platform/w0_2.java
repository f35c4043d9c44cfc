package androidx.compose.ui.platform;

import androidx.compose.ui.unit.Density;

/** Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity, its value shown as the Density stand-in. */
public final class w0_2 {
    public static final f0.z2_2 e_3 = new f0.z2_2(CompositionLocalsKt.getLocalDensity(), v -> new c2.d_2((Density) v));
}
