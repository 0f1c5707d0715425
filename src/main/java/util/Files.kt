package util

import java.io.File

/** Bytes held by a file, or by every file under a directory (0 when it does not exist). */
fun directorySize(dir: File): Long =
    if (dir.isDirectory) dir.listFiles()?.sumOf { directorySize(it) } ?: 0L else dir.length()
