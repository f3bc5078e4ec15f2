/*
 * Holds the path filter used when listing resources, which drops compiled class entries by a
 * case-insensitive suffix check.
 */
package app.stream

import okio.Path

/** The class-path resource file system; it serves resources, never class files. */
class ResourceFileSystem {
    companion object {
        /** Whether the entry at [path] is kept: everything except `.class` files, in any case. */
        fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
    }
}
