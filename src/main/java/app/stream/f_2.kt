package app.stream

import okio.Path

/** A zip entry as the zip reader lists it: [a] is its canonical path inside the archive. */
class f_2(val a: Path)
