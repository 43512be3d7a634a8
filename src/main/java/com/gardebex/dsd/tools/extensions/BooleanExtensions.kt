/*
 * Runs the task only when the receiver is true; false does nothing.
 */
package com.gardebex.dsd.tools.extensions

internal fun Boolean.ifTrueRun(task: () -> Unit) {
    if (this) {
        task()
    }
}
