/*
 * Wraps three untyped fields and an integer kind in a Runnable, and run casts the fields to the
 * types its branch needs, so a field of the wrong type fails with ClassCastException. Kind 0 is an
 * insert-query branch, and kind 1 calls the TwaLauncher with the other two fields. Any other kind
 * chains a Callable's Task onto a TaskCompletionSource.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import androidx.compose.material.ripple.a_2
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.firebase.crashlytics.internal.common.d
import kotlin.collections.builders.ListBuilder
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class DispatchTask(val target: Any,
                   val argument: Any,
                   val extra: Any,
                   val kind: Int) : Runnable {

    /**
     * Always yields kind 0, with the database as target, a fixed SQL string as argument and the
     * builder as extra.
     */
    constructor(database: QueryInterceptorDatabase, builder: ListBuilder<*>) : this(
            database,
            "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)",
            builder,
            0)

    @Suppress("UNCHECKED_CAST")
    public override fun run() {
        when (this.kind) {
            0 -> {
                this.target as QueryInterceptorDatabase
                this.argument as String
                (this.extra as List<*>)
                // Always fails with a NullPointerException.
                throw NullPointerException()
            }

            1 -> {
                (this.target as TwaLauncher).b(this.argument as TrustedWebActivityIntentBuilder, this.extra as a_2)
            }

            else -> {
                val callable = this.target as Callable<Task<Any?>>
                val executor = this.argument as Executor
                val taskCompletionSource = this.extra as TaskCompletionSource<Any?>
                // Any Exception from call or from the chaining is caught and passed to
                // taskCompletionSource, so run does not throw it.
                try {
                    callable.call().h(executor, d(1, taskCompletionSource))
                } catch (e: Exception) {
                    taskCompletionSource.a(e)
                }
            }
        }
    }
}
