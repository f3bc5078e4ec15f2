package app.stream

import okio.Path

/** The class-path resource file system; it serves resources, never class files. */
class d_2 {
    companion object a_2 {
        /** Whether the entry at [p] is kept: everything except `.class` files, in any case. */
        fun a(p: Path): Boolean = !p.name.endsWith(".class", ignoreCase = true)
    }
}
