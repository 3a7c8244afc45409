/*
 * Copies single files with validation, measures file and directory sizes, reads name suffixes and
 * checks external storage state. copyFile runs every precondition check and then hands off to
 * doCopyFile. doCopyFile copies through FileChannel transfers in bounded chunks and closes all
 * four handles in its finally block. Only after that does it compare lengths and copy the
 * modification time. The size constants set the chunk limit, and getFileSize recurses through
 * directories.
 */
package com.melsaro.mycleaner.util

import android.os.Environment
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel

object FileUtils {

    val ONE_KB = 1024L
    val ONE_MB = 1024 * ONE_KB

    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes, which caps how many bytes one transferFrom call is
     * asked to move.
     */
    private val FILE_COPY_BUFFER_SIZE = 30 * ONE_MB

    val ONE_GB = 1024 * ONE_MB

    val FILE_SUFFIX_APK = "apk"
    val FILE_SUFFIX_LOG = "log"
    val FILE_SUFFIX_CACHE = "cache"
    val FILE_SUFFIX_THUNB = "thumb"

    @JvmOverloads
    @Throws(IOException::class)
    fun copyFile(srcFile: File?, destFile: File?, preserveFileDate: Boolean = true) {
        if (srcFile == null) {
            throw NullPointerException("Source must not be null")
        }
        if (destFile == null) {
            throw NullPointerException("Destination must not be null")
        }
        if (!srcFile.exists()) {
            throw FileNotFoundException("Source '" + srcFile + "' does not exist")
        }
        if (srcFile.isDirectory()) {
            throw IOException("Source '" + srcFile + "' exists but is a directory")
        }
        // Canonical paths resolve relative segments and links, so the same file reached by two
        // different paths is still rejected before opening it for writing could truncate it.
        if (srcFile.getCanonicalPath() == destFile.getCanonicalPath()) {
            throw IOException("Source '" + srcFile + "' and destination '" + destFile + "' are the same")
        }
        val parentFile = destFile.getParentFile()
        if (parentFile != null) {
            // mkdirs returns false when the directory already exists, so an error is raised only
            // if the parent is still not a directory afterwards.
            if (!parentFile.mkdirs() && !parentFile.isDirectory()) {
                throw IOException("Destination '" + parentFile + "' directory cannot be created")
            }
        }
        if (destFile.exists() && !destFile.canWrite()) {
            throw IOException("Destination '" + destFile + "' exists but is read-only")
        }
        doCopyFile(srcFile, destFile, preserveFileDate)
    }

    /**
     * Opening the FileOutputStream below creates or truncates destFile before any byte is copied.
     */
    private fun doCopyFile(srcFile: File, destFile: File, preserveFileDate: Boolean) {
        if (destFile.exists() && destFile.isDirectory()) {
            throw IOException("Destination '" + destFile + "' exists but is a directory")
        }

        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        var input: FileChannel? = null
        var output: FileChannel? = null
        try {
            fis = FileInputStream(srcFile)
            fos = FileOutputStream(destFile)
            input = fis!!.getChannel()
            output = fos!!.getChannel()
            val size = input!!.size()
            var pos: Long = 0
            var count: Long = 0
            // transferFrom may move fewer bytes than asked, so pos advances by the returned count.
            // A 70 MB source takes requests of 30, 30 and 10 MB when each transfer completes
            // fully.
            while (pos < size) {
                count = size - pos
                count = if (count > FILE_COPY_BUFFER_SIZE) FILE_COPY_BUFFER_SIZE else count
                pos += output!!.transferFrom(input, pos, count)
            }
        } finally {
            // Channels close before the streams they came from, and each close is quiet, so one
            // failure does not skip the remaining closes.
            closeQuietly(output)
            closeQuietly(fos)
            closeQuietly(input)
            closeQuietly(fis)
        }

        // This check runs only after the handles are closed, and a short copy surfaces here as an
        // IOException.
        if (srcFile.length() != destFile.length()) {
            throw IOException("Failed to copy full contents from '" + srcFile + "' to '" + destFile + "'")
        }
        if (preserveFileDate) {
            destFile.setLastModified(srcFile.lastModified())
        }
    }

    /**
     * The cast selects the Closeable overload instead of recursing into this one.
     */
    fun closeQuietly(output: OutputStream?) {
        closeQuietly(output as Closeable?)
    }

    /**
     * Null is ignored and any IOException from close is swallowed, so this can be called from
     * finally blocks.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            if (closeable != null) {
                closeable!!.close()
            }
        } catch (ioe: IOException) {
            // ignore
        }

    }

    /**
     * Returns the text after the last dot, so "a.tar.gz" gives "gz". With no dot, lastIndexOf is
     * -1, index becomes 0, and the whole name such as "README" comes back.
     */
    fun getFieSuffix(file: File?): String? {
        if (file == null) {
            return null
        }
        val fileName = file!!.getName()
        val index = fileName.lastIndexOf(".") + 1
        return fileName.substring(index)
    }

    /**
     * Sums file lengths recursively, so a directory holding files of 100 and 200 bytes yields 300.
     * A directory whose listing is null or empty falls through to its own length(), and a null or
     * missing file gives 0.
     */
    fun getFileSize(f: File?): Long {
        var size: Long = 0
        if (f != null) {
            if (f!!.exists()) {
                if (f!!.isDirectory()) {
                    val flist = f.listFiles()
                    if (flist != null) {
                        if (flist!!.size > 0) {
                            val len = flist!!.size
                            for (i in 0 until len) {
                                size += getFileSize(flist!![i])
                            }

                            return size
                        }
                    }
                    try {
                        size = f.length()
                    } catch (e: Exception) {
                    }

                } else {
                    try {
                        size = f.length()
                    } catch (e: Exception) {
                    }

                }
            }
        }
        return size
    }

    /**
     * True only for an existing directory whose listing is null or empty. listFiles is called a
     * second time for the emptiness check.
     */
    fun isBlankDirectory(file: File): Boolean {
        if (file.exists()) {
            if (file.isDirectory()) {
                if (file.listFiles() == null) {
                    return true
                } else if (file.listFiles().isEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 检测是否有SDCard
     */
    fun checkSDCardAvailable(): Boolean {
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }
}
