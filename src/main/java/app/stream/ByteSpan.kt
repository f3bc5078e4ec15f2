/*
 * Describes a byte range by offset and length, tagged with a level.
 */
package app.stream

class ByteSpan(
    val offset: Long,
    val length: Long,
    val level: Int,
)
