package app.settings

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class QueuedAsyncTask<I, O> {
	/** internal IO pair class used to store Input-Output between loops. over a channel */
	class IOPair<I, O> {
		val input: I?
		val output: Deferred<O>?
		// empty input-output (means the loop is finished)
		constructor() {
			this.input = null
			this.output = null
		}
		// input-output now being processed asynchronously
		constructor(input: I, queuedAsyncTask: QueuedAsyncTask<I, O>) {
			this.input = input
			// process starts as soon as the pair is built, before the output loop takes it, so
			// several inputs can be processed at once while onDone still runs in fetch order.
			this.output = GlobalScope.async { queuedAsyncTask.process(input) }
		}
	}

	abstract suspend fun fetchFromSource(): I
	abstract fun process(input: I): O
	abstract fun onDone(input: I, output: O)
	abstract fun onError(task: QueuedAsyncTask<I, O>, e: Exception)

	// private internals
	private val queue = Channel<IOPair<I, O>>(Channel.UNLIMITED)
	private var outputLoopJob: Job? = null
	private var inputLoopJob: Job? = null
	private var stopped = false

	/** stop the loop properly */
	fun stop() {
		// The catch blocks call stop after stop has already run, so repeat calls must be no-ops.
		if (stopped) return
		stopped = true
		outputLoopJob?.cancel()
		inputLoopJob?.cancel()
		queue.trySendBlocking(IOPair())
	}

	/** step 1 of the loop - fetching input
	 * @throws TaskFailedException */
	suspend fun fetchOneFromSource() {
		val input = fetchFromSource()
		// Input that arrives after stop is dropped, not queued.
		if (stopped) throw TaskFailedException()
		// pushes IOPair to channel and processor starts doing job
		queue.trySendBlocking(IOPair(input, this@QueuedAsyncTask))
	}

	/** takes the next queued pair and waits for its output */
	suspend fun fetchOutputOnce(): O {
		val io = fetchOutputTaskOnce()
		val output = io.output ?: throw TaskFailedException()
		// await the output
		return output.await() ?: throw TaskFailedException()
	}
	suspend fun fetchOutputTaskOnce(): IOPair<I, O> {
		// takes the next queued pair
		val io = queue.receive()
		// The empty pair sent by stop ends here, so a stopped queue surfaces as
		// TaskFailedException.
		if (io.output == null || io.input == null) throw TaskFailedException()
		return io
	}
	/**
	 * io must come from fetchOutputTaskOnce, which rules out null input and output.
	 */
	suspend fun performOnDoneOnce(io: IOPair<I, O>) {
		// await the output and handle resulting onDone
		val output = io.output!!.await()
		onDone(io.input!!, output)
	}

	fun startLoop() {
		// output-pulling loop
		outputLoopJob = GlobalScope.launch(Dispatchers.IO) {
			while (isActive) {
				try {
					val task = fetchOutputTaskOnce()
					performOnDoneOnce(task)
				} catch (_: AbortException) {
					return@launch
				} catch (e: Exception) {
					// Once cancelled, the cancellation is reported as TaskFailedException.
					onError(this@QueuedAsyncTask, if (!isActive) TaskFailedException() else e)
					stop()
					return@launch
				}
			}
		}
		// input-fetching loop
		inputLoopJob = GlobalScope.launch(Dispatchers.Default) {
			while (isActive) {
				try {
					fetchOneFromSource()
				} catch (_: AbortException) {
					return@launch
				} catch (e: Exception) {
					onError(this@QueuedAsyncTask, e)
					stop()
					return@launch
				}
			}
		}
	}

	class AbortException: Exception()
	class TaskFailedException: Exception()
}
