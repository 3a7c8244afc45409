package com.melsaro.mycleaner.util

object MediaFileUtil {
    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "wbmp", "webp", "heic", "heif")

    /**
     * By the file name's extension, in any letter case.
     */
    fun isImageFileType(path: String?): Boolean {
        path ?: return false
        return path.substringAfterLast('/').substringAfterLast('.', "").lowercase() in IMAGE_EXTENSIONS
    }
}
