/*
 * Bridges Play Services Tasks to RxJava: the completion listener either emits the result, errors
 * with the task's exception wrapped in a Throwable, or completes.
 */
package com.gardebex.mobile.ui.util.extensions

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single

fun <T> Task<T>.toSingle(): Single<T> =
    Single.create { emitter ->
        addOnCompleteListener { task ->
            val result = if (task.isSuccessful) task.result else null
            // A successful task with a null result is also sent as an error, since Single cannot
            // emit null.
            if (result != null) {
                emitter.onSuccess(result)
            } else {
                emitter.tryOnError(Throwable(task.exception))
            }
        }
    }

/**
 * onComplete also runs after a failure; once tryOnError has ended the emitter, that call has no
 * effect.
 */
fun Task<*>.toCompletable(): Completable =
    Completable.create { emitter ->
        addOnCompleteListener { task ->
            if (!task.isSuccessful) emitter.tryOnError(Throwable(task.exception))
            // DEV note : Completable doesn't accept null result.
            emitter.onComplete()
        }
    }
