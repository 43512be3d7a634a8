/*
 * Stand-in for com.urbanairship.push.NotificationActionButtonInfo (Airship SDK urbanairship-core 17.x, not on Maven
 * Central). The app reads no member of it, and the stand-in builds no action buttons.
 */
package com.urbanairship.push;

public class NotificationActionButtonInfo {
}
