/*
 * Reads bundled assets and reads, writes, copies, deletes and lists files under the app's private
 * files directory. The path argument is a subfolder, and the default "" means filesDir itself.
 * Apart from readFromAssets, which lets exceptions through, failures are logged and turned into
 * null, false or Unit.
 */
package com.landenia.extensions

import android.content.Context
import timber.log.Timber
import java.io.File
import java.nio.charset.Charset
import java.util.Locale

fun Context.readFromAssets(fileName: String): String {
    return assets.open(fileName).bufferedReader().use { it.readText() }
}

/**
 * Write a file to App Data Dir
 */
fun Context.writeToData(path: String = "", fileName: String, fileContent: String) = try {
    // mkdir creates a single level only. If an intermediate folder is missing, the write fails and
    // is logged. An existing dir is fine.
    val dir = File(filesDir, path).also { it.mkdir() }
    // Any existing file is overwritten, using the platform default charset.
    File(dir, fileName).writeText(fileContent, Charset.defaultCharset())
} catch (e: Exception) {
    Timber.e(e, "File could not written due to an error.")
}

/**
 * Read file from app data dir
 */
fun Context.readFromData(path: String = "", fileName: String): String? = try {
    val dir = File(filesDir, path)
    File(dir, fileName).bufferedReader().use { it.readText() }
} catch (e: Exception) {
    Timber.e(e, "File could not read due to an error.")
    // A missing file also ends here, so null does not tell "absent" apart from "unreadable".
    null
}

fun Context.deleteFile(path: String = "", fileName: String) = try {
    val dir = File(filesDir, path)
    File(dir, fileName).delete()
} catch (e: Exception) {
    Timber.e(e, "File could not deleted due to an error.")
    false
}

fun Context.copyFile(srcFile: File, toPath: String = "", fileName: String): String? = try {
    val dir = File(filesDir, toPath)
    // Overwrite is on. The target folder is not created, and on success only the bare name is
    // returned.
    if (srcFile.copyTo(File(dir, fileName), true).exists())
        fileName
    else null
} catch (e: Exception) {
    Timber.e(e, "File could not copied due to an error.")
    null
}

@Suppress("SameParameterValue")
fun Context.listFiles(path: String = "", searchExtension: String = ""): List<File> {
    val dir = File(filesDir, path)

    return if (dir.isDirectory)
        // The filename is lowercased but searchExtension is not, so a suffix with capitals never
        // matches. Folders are included too. Results are sorted newest first.
        dir.listFiles { _, filename -> filename.lowercase(Locale.ROOT).endsWith(searchExtension) }
            ?.toMutableList()?.sortedByDescending { it.lastModified() } ?: emptyList()
    else emptyList()

}
