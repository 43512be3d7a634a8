/*
 * Stand-in for com.urbanairship.AirshipConfigOptions (Airship SDK urbanairship-core 17.x, not on Maven Central).
 * The real one carries the app keys of Airship's servers, which are not reached here; the app only hands it on to
 * its notification provider.
 */
package com.urbanairship;

public class AirshipConfigOptions {
}
