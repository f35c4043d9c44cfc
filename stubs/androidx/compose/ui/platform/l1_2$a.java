package androidx.compose.ui.platform;

/** Stand-in for InspectableValueKt$NoInspectorInfo$1: m records nothing. */
public final class l1_2$a implements kotlin.jvm.functions.Function1<InspectorInfo, kotlin.Unit> {
    public static final l1_2$a m = new l1_2$a();

    @Override
    public kotlin.Unit invoke(InspectorInfo info) {
        return kotlin.Unit.INSTANCE;
    }
}
