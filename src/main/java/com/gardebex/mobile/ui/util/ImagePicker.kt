/*
 * Builds a chooser listing every activity that can take a photo or pick a gallery image, then
 * works out which image URI the result refers to. Pass the same temporary URI to both calls: the
 * camera writes to it, and it is the fallback when the result carries no data.
 */
package com.gardebex.mobile.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.util.queryIntentActivitiesCompat

import timber.log.Timber

object ImagePicker {

    fun getPickImageIntent(
        context: Context,
        tempImageFileUri: Uri?
    ): Intent? {
        var chooserIntent: Intent? = null
        val intentList = mutableListOf<Intent>()

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            tempImageFileUri?.let { putExtra(MediaStore.EXTRA_OUTPUT, it) }
        }
        val pickAnImageIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )

        // Camera targets go first, so with one camera app and two galleries the list holds three
        // entries: the camera one becomes EXTRA_INTENT, the other two initial intents; an empty
        // list returns null.
        intentList.addIntentsToList(context, takePhotoIntent)
        intentList.addIntentsToList(context, pickAnImageIntent)
        if (intentList.isNotEmpty()) {
            chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(
                    Intent.EXTRA_INTENT,
                    intentList.removeAt(0)
                ) // remove the first intent for the top choice in the chooser
                putExtra(
                    Intent.EXTRA_TITLE,
                    context.getString(R.string.dialogue_fureteur_choisirImage)
                )
                putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
            }
        }
        return chooserIntent
    }

    fun getImageUriFromResult(imageReturnedIntent: Intent?, tempImageFileUri: Uri?): Uri? {
        val selectedImage = if (imageReturnedIntent?.data == null) {
            tempImageFileUri
        } else {
            imageReturnedIntent.dataString?.let {
                Uri.parse(it)
            }
        }
        return selectedImage
    }

    private fun MutableList<Intent>.addIntentsToList(context: Context, intent: Intent) {
        val packageManager = context.packageManager
        packageManager.queryIntentActivitiesCompat(intent, 0).forEach { resInfo ->
            val packageName = resInfo.activityInfo.packageName
            // Each copy is pinned to one package, leaving the template intent unchanged for the
            // next match.
            val intentCopy = Intent(intent)
            intentCopy.setPackage(packageName)
            this.add(intentCopy)
            Timber.d("Intent: ${intent.action} package: $packageName")
        }
    }
}
