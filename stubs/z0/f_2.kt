package z0

import androidx.compose.ui.graphics.vector.PathNode

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode: f_3 MoveTo, e_2 LineTo, m_2 RelativeLineTo, b_2.c Close. */
open class f_2(@JvmField val real: PathNode) {
    class f_3(x: Float, y: Float) : f_2(PathNode.MoveTo(x, y))
    class e_2(x: Float, y: Float) : f_2(PathNode.LineTo(x, y))
    class m_2(dx: Float, dy: Float) : f_2(PathNode.RelativeLineTo(dx, dy))
    object b_2 { @JvmField val c = f_2(PathNode.Close) }
}
