/*
 * Shows this service's foreground notification from a suspending context.
 */
package o6

import holmium.fnsync.service.ForegroundService

suspend fun ForegroundService.startMakeNotification(){
	ForegroundService.showForegroundNotification(this)
}
