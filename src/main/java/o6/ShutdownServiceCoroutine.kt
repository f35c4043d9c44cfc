/*
 * Cancels the service scope, waits 500 milliseconds so coroutines can wind down, then exits the
 * process with status 0.
 */
package o6

import holmium.fnsync.service.ForegroundService
import java.util.concurrent.CancellationException
import kotlin.system.exitProcess
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun ForegroundService.shutdownService(){
    scope.cancel(CancellationException("Service shutting down"))
    delay(500)
    exitProcess(0)
}
