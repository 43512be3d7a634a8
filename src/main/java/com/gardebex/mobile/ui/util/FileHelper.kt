/*
 * Turns a content Uri into a local File, and copies one file to another. getFileFromUri asks the
 * content resolver for the MediaStore data column. When that column is absent or empty, or its
 * value starts with https, getPathFromRemoteUri streams the Uri's content through copy into a new
 * temp file in the cache directory and returns that file's path. duplicate is separate from this
 * path and copies one file's bytes into another through file channels.
 */
package com.gardebex.mobile.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import timber.log.Timber

class FileHelper {

    companion object {
        /**
         * Any IOException from either file is logged and not rethrown, so callers cannot tell
         * whether the copy happened.
         */
        fun duplicate(file1: File, file2: File) {
            try {
                FileInputStream(file1).channel.use { sourceChannel ->
                    FileOutputStream(file2).channel.use { destinationChannel ->
                        destinationChannel.transferFrom(
                            sourceChannel, 0,
                            sourceChannel.size()
                        )
                    }
                }
            } catch (e: IOException) {
                Timber.e(e, "Source file does not exist")
            }
        }

        @SuppressLint("Recycle")
        private fun getPathFromUri(activity: Activity, fileUri: Uri): String? {

            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

            val cursor = activity.contentResolver.query(fileUri, filePathColumn, null, null, null)

            var path: String? = null
            // A null cursor or an empty result leaves path null, which sends the lookup to the
            // stream copy below.
            if (cursor != null && cursor.moveToFirst()) {

                val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)

                // A provider without this column returns -1, so the cursor is closed here because
                // this early return skips the later close.
                if (column == -1) {
                    cursor.close()
                    return getPathFromRemoteUri(activity, fileUri)
                }

                path = cursor.getString(column)
            }

            cursor?.close()

            return when {
                // A value starting with https is not a local path, so the content is copied to a
                // temp file instead.
                path != null && path.startsWith("https") -> getPathFromRemoteUri(activity, fileUri)
                path != null -> path
                else -> getPathFromRemoteUri(activity, fileUri)
            }
        }

        fun getFileFromUri(activity: Activity, fileUri: Uri): File? {
            return try {
                // A null path becomes an empty string, so the result is File("") and not null;
                // null is returned only when a NullPointerException escapes the lookup.
                val path = getPathFromUri(activity, fileUri) ?: ""
                return File(path)
            } catch (error: NullPointerException) {
                Timber.e(error, "Null object found while opening file from uri")
                null
            }
        }

        private fun getPathFromRemoteUri(context: Context, uri: Uri): String? {
            var copySuccess = false

            var newFile: File? = null
            var outputStream: FileOutputStream? = null
            try {
                val inputStream = context.contentResolver.openInputStream(uri)

                // use closes the input stream even if creating the temp file fails; a null stream
                // still creates the temp file but leaves copySuccess false.
                inputStream.use { input ->
                    val tempFile = File.createTempFile("image_picker", "jpg", context.cacheDir)
                    newFile = tempFile
                    val output = FileOutputStream(tempFile)
                    outputStream = output
                    if (input != null) {
                        copy(input, output)
                        copySuccess = true
                    }
                }
            } catch (error: IOException) {
                // the copy result stays as it was when the failure happened
            } catch (error: Throwable) {
                // For errors other than IOException, the output stream is closed as far as
                // possible and the original error is rethrown.
                try {
                    outputStream?.close()
                } catch (ignored: IOException) {
                }
                throw error
            }

            // the temp file is only usable if its stream could be closed
            try {
                outputStream?.close()
            } catch (error: IOException) {
                copySuccess = false
            }

            // newFile is set before copying starts, so copySuccess decides whether the path is
            // returned.
            return if (copySuccess && newFile != null) {
                newFile?.path
            } else {
                null
            }
        }

        @Throws(IOException::class)
        private fun copy(input: InputStream, output: OutputStream) {
            // Each read fills at most 4096 bytes and returns -1 at end of stream; a short read
            // writes only the bytes it filled.
            val defaultBufferSize = 1024 * 4
            val buffer = ByteArray(defaultBufferSize)
            var read = input.read(buffer)
            while (read != -1) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
            output.flush()
        }
    }

}
