package z0

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a_2 is its Builder at the material icons' 24 dp size, c adds a filled path. */
class c_2 {
    class a_2(name: String) {
        private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

        fun d(): ImageVector = builder.build()

        companion object {
            @JvmStatic fun c(builder: a_2, nodes: List<PathNode>, fill: v0.o0_2) {
                builder.builder.addPath(nodes, fill = SolidColor(fill.color))
            }
        }
    }
}
