package c2;

import androidx.datastore.preferences.protobuf.i1_2;

/** Stand-in for an R8 merge host: the outlines that finish a layout node's setters and give its SkippableUpdater. */
public final class c_2 {
    public static f0.m2<?> h(f0.h_2 composer, Object viewConfiguration, Object setViewConfiguration, f0.h_2 same) {
        i1_2.D0(composer, viewConfiguration, setViewConfiguration);
        composer.i();
        return new f0.m2<>(composer);
    }

    public static f0.m2<?> i(f0.h_2 composer, Object policy, Object setPolicy, f0.h_2 c2, Object density, Object setDensity,
            f0.h_2 c3, Object direction, Object setDirection, f0.h_2 c4, Object viewConfiguration, Object setViewConfiguration,
            f0.h_2 c5) {
        i1_2.D0(composer, policy, setPolicy);
        i1_2.D0(composer, density, setDensity);
        i1_2.D0(composer, direction, setDirection);
        return h(composer, viewConfiguration, setViewConfiguration, composer);
    }

    /** The padding of screen content under a title bar: the navigation bars. */
    public static q0.f_2 m(androidx.compose.ui.Modifier modifier) {
        return q0.f_2.of(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier));
    }
}
