package androidx.compose.ui.platform;

/** Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalConfiguration (a_5), LocalContext (b_4). */
public final class d0_2 {
    public static final f0.z2_2 a_5 = new f0.z2_2(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final f0.z2_2 b_4 = new f0.z2_2(AndroidCompositionLocals_androidKt.getLocalContext());
}
