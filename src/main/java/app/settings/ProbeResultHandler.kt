package app.settings

/**
 * Callback applied to each probed client after the connectivity check;
 * when the peer failed to respond, calls [Client.disconnect].
 */
val ProbeResultHandler : ((Client, Boolean) -> Unit) = { client : Client, alive : Boolean ->
	if (!alive) {
		// This runs only when no message arrived from the peer after the probe's "hello" was sent.
		client.disconnect()
	}
}
