/*
 * Shows a web page in a WebView that is built in code and added to the binding's container, with
 * JavaScript turned on. Links tapped in the page load in the same WebView. On destroy the view is
 * detached, stopped and destroyed before the superclass teardown runs.
 */
package com.example.vpn

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dravevel.mvvm.base.BaseActivity
import com.example.vpn.databinding.ActivityWebBinding

class PrivacyActivity : BaseActivity<ActivityWebBinding>() {


    /**
     * Created on first access, which is the settings call in initView, and kept for the activity's
     * lifetime.
     */
    val webView by lazy { WebView(this) }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置WebView 的属性
        webView.settings.apply {
            javaScriptEnabled = true

        }
        val url = "https://site.example/view/policy-page/%E9%A6%96%E9%A1%B5"
        //webView 加载网页
        webView.loadUrl(url)
        mBinding.container.addView(webView)

        // Returning true after loading the URL itself keeps navigation inside this WebView instead
        // of handing the link elsewhere.
        webView.webViewClient = object: WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url!!)
                return true
            }
        }
    }


    /**
     * Teardown order is detach from the container, stop loading, turn off JavaScript, clear
     * history, then destroy, with super.onDestroy last.
     */
    override fun onDestroy() {
        if (webView != null) {
            val parent = webView.parent
            if (parent != null) {
                (parent as ViewGroup).removeAllViews()
            }

            webView.stopLoading()
            //禁用webview中的js
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        }
        super.onDestroy()
    }
}
