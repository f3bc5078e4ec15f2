/*
 * Tests of a length-checking Okio source and a zip entry filter.
 */
package app

import app.stream.EntryKeySelector
import app.stream.FixedLengthSource
import app.stream.ZipEntry
import okio.Buffer
import okio.Path.Companion.toPath
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException

class FragmentsOkioTest {
    @Test
    fun fixedLengthSourceFailsOnShortOrLongSource() {
        val short = FixedLengthSource(Buffer().writeUtf8("0123456789"), 12, true).buffer()
        // Ten bytes available against twelve expected fails once the source runs dry, and the
        // message names both counts.
        val e = assertThrows(IOException::class.java) { short.readByteArray() }
        assertEquals("expected 12 bytes but got 10", e.message)
        val long = FixedLengthSource(Buffer().writeUtf8("0123456789AB"), 10, false)
        val sink = Buffer()
        val e2 = assertThrows(IOException::class.java) { long.read(sink, 100) }
        assertEquals("expected 10 bytes but got 12", e2.message)
        // The first ten bytes still reach the sink before the extra bytes raise the error.
        assertEquals("0123456789", sink.readUtf8())
    }

    @Test
    fun entryKeySelectorKeepsNonClassEntries() {
        assertEquals(true, EntryKeySelector(ZipEntry("res/a.txt".toPath())))
        // The uppercase .CLASS is still rejected, so the suffix check ignores case.
        assertEquals(false, EntryKeySelector(ZipEntry("app/A.CLASS".toPath())))
    }
}
