/*
 * Builds a main-thread Handler whose messages are sent as asynchronous where the platform allows
 * it, so they are not held behind sync barriers. Falls back to an ordinary Handler when no
 * asynchronous option can be found.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainDispatcher: HandlerDispatcher? = runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @VisibleForTesting
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 the public static createAsync is looked up and invoked reflectively, with a
        // null receiver because it is static.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Below API 28 the three-argument constructor is tried; its Boolean parameter is the async
        // flag, passed as true below.
        val constructor = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
        } catch (e: NoSuchMethodException) {
            // If that constructor does not exist, a plain synchronous Handler on the same looper
            // is returned.
            return Handler(looper)
        }
        return constructor.newInstance(
            looper,
            null,
            true
        )
    }
}
