/*
 * Small file helpers: reading raw resources and JSON assets into strings, building a PDF view
 * intent, writing downloaded bodies or byte arrays to storage, and taking a file name out of a
 * Content-Disposition header. Apart from one precompiled pattern it holds no state, so calls need
 * no order, and both suspend savers run their blocking writes on the IO dispatcher.
 */
package com.gardebex.mobile.ui.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.ByteArrayInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import timber.log.Timber

object FileUtil {
    /**
     * Every line gets a trailing newline, so the result ends in one even if the resource does not;
     * an IOException is logged and whatever was read so far, possibly nothing, is returned.
     */
    fun readFile(rawId: Int, resources: Resources): String {
        val builder = StringBuilder()
        try {
            BufferedReader(
                InputStreamReader(
                    resources.openRawResource(rawId), StandardCharsets.UTF_8
                )
            ).use { reader ->
                reader.forEachLine { line -> builder.append(line).append("\n") }
            }
        } catch (e: IOException) {
            Timber.e(e)
        }

        return builder.toString()
    }

    /**
     * Only plain files are deleted, recursing into subdirectories; the directories themselves, dir
     * included, stay in place, and a non-directory argument throws IllegalArgumentException.
     */
    fun deleteDirContent(dir: File) {
        require(dir.isDirectory) { "Argument $dir is not a directory" }

        deleteFile(dir)
    }

    private fun deleteFile(file: File) {
        if (file.isDirectory) {
            file.list()?.forEach { deleteFile(File(file, it)) }
        } else {
            file.delete()
        }
    }

    /**
     * The extension is added here, so passing config reads config.json from the assets root; an
     * IOException yields an empty or partial string.
     */
    fun getAssetsJSON(fileName: String, context: Context): String {
        val assetPath = "$fileName.json"
        val sb = StringBuilder()
        try {
            context.assets.open(assetPath).use { stream ->
                InputStreamReader(stream, StandardCharsets.UTF_8).use { reader ->
                    reader.forEachLine { line -> sb.append(line).append("\n") }
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
        return sb.toString()
    }

    fun getOpenPdfIntent(uri: Uri): Intent {
        val openIntent = Intent(Intent.ACTION_VIEW, uri)
        openIntent.setDataAndType(uri, "application/pdf")
        // Lets the viewer that handles the intent read a content URI it holds no permission for.
        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return openIntent
    }

    /**
     * Streams the body in 4096-byte chunks and returns the target file rather than the byte count
     * from copyTo.
     */
    private fun ResponseBody.writeToDisk(file: File): File = byteStream().use { input ->
        FileOutputStream(file).use { outputStream ->
            input.copyTo(outputStream, 4096)
        }
    }.let {
        file
    }

    suspend fun saveFile(responseBody: ResponseBody, fileName: String) = withContext(Dispatchers.IO) {
        responseBody.writeToDisk(File(fileName))
    }

    /**
     * Group 3 is the name, so attachment; filename="report.pdf" gives report.pdf without the
     * closing quote; no match, no space after the semicolon or an extension under three letters
     * gives an empty string.
     */
    fun extractFileNameFromContentDisposition(contentDisposition: String): String {
        val matcher = FILENAME_PATTERN.matcher(contentDisposition)

        return if (matcher.find()) matcher.group(FILENAME_GROUP) ?: "" else ""
    }

    suspend fun saveFileInDownload(
        context: Context, filename: String, fileBytes: ByteArray, mime: String
    ) = withContext(Dispatchers.IO) {
        // From Android 11 the bytes go through MediaStore into shared Downloads, and the returned
        // File is rebuilt from the display name the provider stored; it is null if the insert or
        // query yields no row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val values = ContentValues()
            values.put(MediaStore.DownloadColumns.DISPLAY_NAME, filename)
            values.put(MediaStore.DownloadColumns.MIME_TYPE, mime)
            values.put(MediaStore.DownloadColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)

            val contentResolver = context.contentResolver
            val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

            var file: File? = null
            if (uri != null) {
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    ByteArrayInputStream(fileBytes).use { inputStream ->
                        inputStream.copyTo(outputStream, 4096)
                    }
                }

                val cursor = contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val displayName =
                            it.getString(it.getColumnIndex(MediaStore.DownloadColumns.DISPLAY_NAME))
                        file = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            displayName
                        )
                    }
                }
            }
            file
        } else {
            // Older versions write to the app-specific external Downloads directory, overwriting
            // any file of the same name.
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val file = File(dir, filename)
            FileOutputStream(file).use { it.write(fileBytes) }
            file
        }
    }

    private const val FILENAME_GROUP = 3
    private val FILENAME_PATTERN: Pattern =
        Pattern.compile("(attachment|inline);\\sfilename=(\"?)(\\S+[.][a-zA-Z]{3,})")
}
