/*
 * Helpers that let Robolectric tests reach Compose content: roots() gathers the laid-out Compose
 * roots of an activity's windows, and nodes(), texts() and click() read the semantics tree through
 * it. pause() and unpause() keep Compose's dispatcher state and frame pacing from carrying over
 * between tests, and settle() is what then moves the clock.
 */
package testing

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Compose's main-thread dispatcher outlives the test: a dispatch that was still posted when a test's looper was
 * cleared would keep every later coroutine (recomposition included) waiting. Its flags are cleared here.
 */
private fun uiDispatcher() = (AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher).also { ui ->
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        // A true flag makes dispatch skip posting, so queued work would wait for a callback that
        // never comes.
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(ui, false)
    }
}

/**
 * Frames come only as the clock moves (an endless animation, such as a focused text field's cursor or an open
 * dropdown, would otherwise keep the main looper busy for ever): call in @Before, before the activity starts, and
 * [unpause] in @After.
 */
fun pause() {
    // This task is queued after the flags are cleared, so the dispatch is actually posted on the
    // current looper.
    uiDispatcher().dispatch(EmptyCoroutineContext, Runnable {})
    ShadowChoreographer.setPaused(true)
}

fun unpause() {
    // Frames resume first; the flags are then cleared again, so work still scheduled now cannot
    // block the next test.
    ShadowChoreographer.setPaused(false)
    uiDispatcher()
}

/** Runs the main looper's clock on by half a second. */
fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

/**
 * The Compose roots of [activity]'s windows, in the order the windows were added: its own, its dialogs' and popups'.
 * Robolectric draws no window, and Compose lays out a change inside a fixed-size parent only when drawing: they are laid out here.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun roots(activity: Activity): List<ViewRootForTest> {
    // This is WindowManagerGlobal's private list of each window's root view, in the order added.
    @Suppress("UNCHECKED_CAST")
    val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        .get(WindowManagerGlobal.getInstance()) as List<View>
    fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
    // Keeps the roots whose context chain, followed through ContextWrapper.baseContext, reaches
    // this activity itself; roots with pending work are measured and laid out.
    return windows.toList().flatMap(::roots).filter { r -> generateSequence(r.view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        .onEach { if (it.hasPendingMeasureOrLayout) it.measureAndLayoutForTest() }
}

/** The semantics nodes (merged, or each one) of [activity]'s Compose windows. */
fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
    roots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }

/**
 * Text parts are joined with a comma and a space, so a and b give "a, b"; the result is null when
 * the node has no text.
 */
fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull { it.text() }

/**
 * Clicks the first node of [activity] whose text or content description is [label] or, where that node is not
 * clickable (a label on a row or button), the clickable node holding it; then lets the screen settle.
 */
fun click(activity: Activity, label: String) {
    // Nodes are searched window by window, earlier windows first. A content description must equal
    // label as a whole entry, and no match throws NoSuchElementException.
    val node = nodes(activity, false).first { it.text() == label || label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    // Walks from the node itself upward to the first node with OnClick; if there is none, it
    // throws NoSuchElementException.
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}
