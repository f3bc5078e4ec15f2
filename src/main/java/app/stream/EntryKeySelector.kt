package app.stream

/** Evaluates an entry's canonical path through the companion of [ResourceFileSystem]. */
object EntryKeySelector : (ZipEntry) -> Any? {
    /**
     * Only the entry's canonical path is passed on; the result may be null.
     */
    override fun invoke(entry: ZipEntry): Any? = ResourceFileSystem.keepPath(entry.canonicalPath)
}
