/*
 * Gson request body that sends a list of notification uuid strings.
 */
package com.gardebex.mobile.data.model.notification

import com.google.gson.annotations.Expose

class NotificationReadRequest(@Expose val uuid: List<String>)
