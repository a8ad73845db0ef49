package com.filter.camera.lite.limpid

import androidx.annotation.Keep
import app.cache.image.FileUtils

@Keep
data class PhotoToDo(
    val originalFilePath: String,
    val originalCacheFilePath: String,

    val uptimeMillis: Long
) {
    fun fileNotExist(): Boolean {
        return filePath.isEmpty()
    }

    // The first of the two paths whose file exists, or "" when neither does.
    val filePath: String
        get() = when {
            FileUtils.exists(originalFilePath) -> {
                originalFilePath
            }
            FileUtils.exists(originalCacheFilePath) -> {
                originalCacheFilePath
            }
            else -> ""
        }

}
