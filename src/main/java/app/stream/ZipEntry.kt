package app.stream

import okio.Path

/** A zip entry as the zip reader lists it: [canonicalPath] is its canonical path inside the archive. */
class ZipEntry(val canonicalPath: Path)
