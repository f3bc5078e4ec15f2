package com.example.vpn

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravevel.mvvm.base.BaseActivity
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.vpn.databinding.ActivityLoadingBinding
import app.ads2.AdFactory
import kotlinx.coroutines.delay

class LoadingActivity : BaseActivity<ActivityLoadingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        var toClass : Class<*>? = null
        // Any other value, including a missing extra, leads to History.
        intent.getStringExtra("content").let {
            when(it){
                "location"->{
                    mBinding.animationView.setImageAssetsFolder("anim_location");
                    mBinding.animationView.setAnimation("anim_location.json");
                    mBinding.title.text = "IP Location"
                    toClass = LocationActivity::class.java
                }else->{
                mBinding.animationView.setImageAssetsFolder("anim_history");
                mBinding.animationView.setAnimation("anim_history.json");
                mBinding.title.text = "History"
                toClass = HistoryActivity::class.java
            }
            }
        }
        mBinding.animationView.scaleX = 0.4f
        mBinding.animationView.scaleY = 0.4f
        // If the activity is destroyed during the delay, the block is cancelled and no ad or
        // navigation follows.
        lifecycleScope.launchWhenCreated {
            delay(3000)
            // Navigation and finish run only inside the showAd callback.
            AdFactory.showAd(this@LoadingActivity, AdType.INT, AdLoc.INTER, null) {
                startActivity(Intent(this@LoadingActivity, toClass))
                finish()
            }
        }


    }

    override fun initData() {
    }
}
