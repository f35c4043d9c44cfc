/*
 * Supplies the ok slot. Invoke reuses an ImageVector kept in the static field a1.b_2.e and builds
 * it from path nodes only when that field is null, then passes it with the ok string to d0.r0_2.b.
 * Because the field is static, later calls find it non-null and skip the construction.
 */
package app.mirivo;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.datastore.preferences.protobuf.i1_2;

import holmium.fnsync.ngp.R;

import java.util.ArrayList;

public final class OkIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            // Build the "done" check mark icon once and cache it
            ImageVector doneIcon = a1.b_2.e;
            if (doneIcon == null) {
                z0.c_2.a_2 builder = new z0.c_2.a_2("Filled.Done");
                int defaultFillType = z0.n_2.a;
                v0.o0_2 fill = new v0.o0_2(v0.s_2.b);
                ArrayList arrayList = new ArrayList();
                // Absolute nodes set points directly and relative nodes offset the previous point:
                // 9,16.2 to 4.8,12, then by -1.4,1.4 to 3.4,13.4, to 9,19, to 21,7, then by
                // -1.4,-1.4 to 19.6,5.6, and back to 9,16.2 before Close.
                arrayList.add(new PathNode.MoveTo(9.0f, 16.2f));
                arrayList.add(new PathNode.LineTo(4.8f, 12.0f));
                arrayList.add(new PathNode.RelativeLineTo(-1.4f, 1.4f));
                arrayList.add(new PathNode.LineTo(9.0f, 19.0f));
                arrayList.add(new PathNode.LineTo(21.0f, 7.0f));
                arrayList.add(new PathNode.RelativeLineTo(-1.4f, -1.4f));
                arrayList.add(new PathNode.LineTo(9.0f, 16.2f));
                arrayList.add(PathNode.Close.INSTANCE);
                z0.c_2.a_2.c(builder, arrayList, fill);
                doneIcon = builder.d();
                a1.b_2.e = doneIcon;
            }
            d0.r0_2.b(doneIcon, i1_2.H0(R.string.ok, composer), null, 0L, composer, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final OkIconContent INSTANCE = new OkIconContent();

    public OkIconContent() {
        super(2);
    }
}
