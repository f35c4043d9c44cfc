/*
 * Runs the app on Robolectric for a look at one screen, not as a check: it resolves which activity
 * to launch, builds it, lets the main looper run, prints the visible texts and draws a PNG. When
 * the activity finishes itself and starts another, the started intent becomes the next one to
 * build, for at most three activities. texts walks the view tree and reads Compose screens through
 * their semantics nodes, so both view-based and Compose screens print their text.
 */
package holmium.fnsync

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The README's start command, not a test of the suite (its name matches no surefire pattern):
 * mvn -B -q test -Dtest=StartApp [-Dactivity=CLASS] [-Daction=ACTION]
 * starts the activity (by default the manifest's launcher; one that finishes at once is followed to the activity it
 * starts), lets it settle, prints the texts on its screen and writes target/start-<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // A blank -Dactivity counts as absent, so the launcher activity from the manifest is used
        // instead.
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className
            ?: error("no launcher activity in the manifest: give -Dactivity=CLASS")
        // The intent's action defaults to ACTION_MAIN unless -Daction gives another; its component
        // is set to the chosen class.
        var intent = Intent(System.getProperty("action")?.takeIf { it.isNotBlank() } ?: Intent.ACTION_MAIN)
            .setClassName(context, name)
        // An activity that finishes at once and starts another (the launcher's privacy-policy gate) is followed.
        for (hop in 0 until 3) {
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            // Twenty idles of 50 ms advance the main looper by one second of clock time in all, so
            // delayed posts and animations can run before reading the screen.
            repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            val activity = controller.get()
            // The intent the activity started, if any, is taken here; it is the next hop when this
            // activity is finishing.
            val started = shadowOf(activity).nextStartedActivity
            val root = activity.window.decorView
            val shown = intent.component!!.className
            println("== $shown" + if (activity.isFinishing) " (finishing)" else "")
            texts(root).forEach { println(it) }
            if (started != null) println("-> starts ${started.component?.className ?: started.action}")
            // Only a laid-out screen that stays open is drawn; a zero-sized or finishing one gets
            // no PNG.
            if (root.width > 0 && root.height > 0 && !activity.isFinishing) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // The file is named after the simple class name: a class a.b.Main gives
                // target/start-Main.png.
                val file = File("target/start-${shown.substringAfterLast('.')}.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: ${file.path}")
            }
            // The chain stops at the first activity that stays open, or when the one finishing
            // started no component (for instance an action-only intent).
            if (!activity.isFinishing || started?.component == null) break
            intent = started
        }
    }

    /**
     * Hidden views contribute nothing, and neither do their children, since the recursion stops
     * there.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // A Compose root is read through its merged semantics nodes; each node contributes its
        // text pieces followed by its editable text, if any.
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).flatMap { node ->
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        // Empty TextView texts are dropped so blank labels do not print empty lines.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
