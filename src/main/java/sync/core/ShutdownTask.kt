/*
 * Wraps a process exit with status zero as a reusable Runnable.
 */
package sync.core

import kotlin.system.exitProcess

/**
 * Ends the process, once the screen and the service are gone.
 */
object ShutdownTask {
    val action = Runnable { exitProcess(0) }
}
