package app.stream

import java.io.IOException

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** Source wrapper that expects exactly [expectedSize] bytes: excess bytes are cut off and a length mismatch fails. */
class FixedLengthSource(
    delegate: Source,
    /** The length of the current source. */
    val expectedSize: Long,
    val enforceLength: Boolean,
) : ForwardingSource(delegate) {
    var bytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val newCount = when {
            // Already over the limit: request nothing so the check below throws again.
            bytesRead > expectedSize -> 0L
            enforceLength -> {
                // Exactly expectedSize consumed: report end of stream without reading the
                // delegate.
                val reallyLeftToRead = (expectedSize - bytesRead).takeUnless { it == 0L } ?: return -1L
                byteCount.coerceAtMost(reallyLeftToRead)
            }
            else -> byteCount
        }
        // End of stream (-1) is never added to bytesRead.
        return super.read(sink, newCount).also { if (it != -1L) bytesRead += it }.let { result ->
            // Ended early or read past the expected size
            expectedSize.takeIf { bytesRead < it && result == -1L || bytesRead > it } ?: return result

            // With expectedSize 10 and bytesRead 12, the last 2 bytes are removed from sink before
            // throwing.
            if (result > 0L && bytesRead > expectedSize) {
                // Drop the bytes past the expected size
                val excessFrom = sink.size - (bytesRead - expectedSize)
                val snapshotOld = Buffer().apply { writeAll(sink) }
                sink.write(snapshotOld, excessFrom)
                snapshotOld.clear()
            }
            throw IOException("expected $expectedSize bytes but got $bytesRead")
        }
    }
}
