/*
 * Computes the byte size of a file or directory tree by recursing into children and summing their
 * lengths; a null or missing file counts as zero.
 */
package com.melsaro.mycleaner.model

import java.io.File

fun getFileSize(file: File?): Long {
    var size: Long = 0;
    if (file == null || !file.exists()) return size;
    if (file.isDirectory) {
        val listFiles = file.listFiles();
        if (listFiles != null && !listFiles.isEmpty()) {
            for (path in listFiles) {
                size += getFileSize(path)
            }
        } else {
            // An empty or unlistable directory falls back to its own length.
            try {
                size = file.length();
            } catch (ex: Exception) {

            }
        }
    } else {
        try {
            size = file.length();
        } catch (ex: Exception) {

        }
    }
    return size;
}
