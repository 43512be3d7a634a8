package com.gardebex.dsd.tools.device

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.Surface
import android.view.WindowManager
import com.gardebex.dsd.R

/**
 * Utilities related to the devices the application could run on SDK
 */
object DeviceUtil {

    /**
     * Tells if the application is running on a tablet
     */
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.dsdIsTablet)

    /**
     * Tells if the application is running on a phone
     */
    fun isPhone(context: Context): Boolean = context.resources.getBoolean(R.bool.dsdIsTablet).not()

    fun isDeviceLandscape(context: Context): Boolean {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Context.display is read from API 30 on; older versions use the window manager's default
        // display.
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            wm.defaultDisplay
        }
        // The configured screen orientation decides landscape; a null display counts as not landscape.
        return display != null &&
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * System resources report whole-screen pixel metrics, not those of the current window.
     */
    fun getDeviceHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun getDeviceWidth(): Int = Resources.getSystem().displayMetrics.widthPixels // in Pixel
}
