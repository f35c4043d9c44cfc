package holmium.fnsync.view

private class SearchOverlayClearJob(val overlay: t0.t_2) {
    suspend fun run() {
        // Retry every 100 ms until the call is no longer rejected
        while (true) {
            // Waits before every try; only IllegalArgumentException is retried, others propagate
            // out.
            a1.b_2.j(100L)
            try {
                overlay.b()
                break
            } catch (e: IllegalArgumentException) {
                // not ready yet, try again
            }
        }
    }
}
