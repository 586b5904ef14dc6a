/*
 * Runs one timed operation. It converts the input into ConnectOptions on the holder's snapshot,
 * publishes the request payload, marks the holder running and waits in
 * OperationHelper.awaitTimeout on a copy of the snapshot. Whether the wait returns or is
 * cancelled, it releases the options, clears the start time and resets the running flag.
 */
package app.timeout

import androidx.compose.material3.FrameUpdateCallback
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class TimedOperation(
    private val holder: OperationHolder,
    private val input: Any,
    private val request: OperationRequest,
    private val timeoutMillis: Long,
) {
    suspend fun run(): OperationResult = try {
        holder.snapshot.options = holder.owner.converter(input) as ConnectOptions
        val payload = request.payload
        holder.payloadState.value = payload
        holder.running.value = true
        val source = holder.snapshot
        val snapshot = OperationSnapshot(
            source.key,
            source.state.value,
            OperationHelper.snapshotOptions(source.options),
            source.startTime,
            Long.MIN_VALUE, source.flag,
        )
        val finished = Ref.BooleanRef()
        OperationHelper.awaitTimeout(
            snapshot,
            request,
            timeoutMillis,
            FrameUpdateCallback(holder, snapshot, finished, 7),
        )
        // The reason is 1 when the callback set finished during the wait, and 2 otherwise.
        val reason = if (finished.element) 1 else 2
        holder.snapshot.apply {
            options.release()
            startTime = Long.MIN_VALUE
        }
        holder.running.value = false
        OperationResult(snapshot, reason, 6)
    } catch (e: CancellationException) {
        holder.snapshot.apply {
            options.release()
            startTime = Long.MIN_VALUE
        }
        holder.running.value = false
        // Cancellation is rethrown after cleanup so the caller still sees it.
        throw e
    }

}
