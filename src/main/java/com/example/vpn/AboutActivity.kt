package com.example.vpn

import android.os.Bundle
import com.dravevel.mvvm.base.BaseActivity
import com.example.vpn.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // A failed lookup or a null versionName (the NPE from !!) is caught, and an empty version
        // string is shown.
        mBinding.textView20.text = String.format("Current Version:%s", try {
            packageManager.getPackageInfo(packageName, 0).versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        })
        mBinding.imageView.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }
}
