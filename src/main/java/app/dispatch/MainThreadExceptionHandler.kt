/*
 * Supplies a coroutine exception handler that acts only on API 26 and 27. There it forwards each
 * exception to the thread's uncaught-exception pre-handler, found through reflection, and on every
 * other API level it does nothing.
 */
package app.dispatch

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MainThreadExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    /**
     * Holding this means the lookup has not run yet; afterwards it holds the found Method or null,
     * and later calls reuse that result.
     */
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) {
            val preHandler = _preHandler.let { preHandler ->
                if (preHandler !== this) return@let preHandler as Method?
                try {
                    // The method is kept only if it is public and static, since it is invoked with
                    // a null receiver; any lookup failure caches null.
                    Thread::class.java
                        .getDeclaredMethod("getUncaughtExceptionPreHandler")
                        .takeIf { method ->
                            Modifier.isPublic(method.modifiers)
                                    && Modifier.isStatic(method.modifiers)
                        }
                } catch (t: Throwable) {
                    null
                }.also {
                    _preHandler = it
                }
            }
            // A missing method, or a result that is not an UncaughtExceptionHandler, leaves the
            // exception unforwarded.
            val handler = preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler
            handler?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
