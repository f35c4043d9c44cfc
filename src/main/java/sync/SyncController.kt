package sync

/**
 * The sync switch. Placeholder until issue 7's SyncController is merged (it takes that file's place).
 */
object SyncController {
    fun setActive(active: Boolean) {
    }
}
