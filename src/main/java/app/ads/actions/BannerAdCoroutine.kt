package app.ads.actions

import androidx.viewbinding.ViewBinding
import com.example.vpn.LifecycleAdActivity
import java.util.Objects

internal suspend fun bannerAdCoroutine(activity: LifecycleAdActivity<*>) {
    // Only checks for null; Objects.requireNonNull throws NullPointerException if activity is
    // null.
    Objects.requireNonNull(activity)
}
