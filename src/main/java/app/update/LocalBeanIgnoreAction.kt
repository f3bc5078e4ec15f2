package app.update

import com.example.bean.LocalBean

/**
 * No-op handler for callers that require a LocalBean callback.
 */
object LocalBeanIgnoreAction : (LocalBean) -> Unit {
    override fun invoke(bean: LocalBean) {
        // intentionally ignores the bean
    }
}
