/*
 * Runs a premium plan screen with three selectable plan cards, a back control and a confirm
 * button. On start it wires each card and the back control to a PremiumClickHandler tagged with an
 * index, then marks the first card selected. It posts a PremiumPriceUpdater for each card index,
 * first with an empty price and later with the loaded subscription price. Card styling goes
 * through refreshPlanSelection, which restyles all three cards on every call.
 */
package com.example.vpn

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ads.actions.PremiumClickHandler
import app.ads.actions.PremiumPriceUpdater
import com.atn.privacy.proxy.R
import com.dravevel.mvvm.base.BaseActivity
import com.example.vpn.databinding.ActivityPremiumBinding
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PremiumActivity : BaseActivity<ActivityPremiumBinding>() {
    override fun initData() {
    }
    /**
     * Each card is styled as selected only when selectedCard is that card's root view, so a view
     * matching none leaves all three unselected. Every call also resets the confirm text.
     */
    fun refreshPlanSelection(selectedCard: View) {
        stylePlanCard(
            mBinding.sub1Title,
            mBinding.sub1Price,
            mBinding.sub1Hint,
            mBinding.sub1Back,
            selectedCard == mBinding.sub1,
        )
        stylePlanCard(
            mBinding.sub2Title,
            mBinding.sub2Price,
            mBinding.sub2Hint,
            mBinding.sub2Back,
            selectedCard == mBinding.sub2
        )
        stylePlanCard(
            mBinding.sub3Title,
            mBinding.sub3Price,
            mBinding.sub3Hint,
            mBinding.sub3Back,
            selectedCard == mBinding.sub3
        )

        mBinding.confirm.text = " OPEN IMMEDIATE"
    }

    /**
     * The selected state swaps the title and hint to the dark colour and the price to amber, and
     * uses the selected background. The hint alpha stays at 0.7 in both states.
     */
    fun stylePlanCard(
        titleView: TextView,
        priceView: TextView,
        hintView: TextView,
        backgroundView: ImageView,
        selected: Boolean,
    ) {
        titleView.setTextColor(Color.parseColor(if (selected) "#594A2C" else "#FFFFFF"))
        priceView.setTextColor(Color.parseColor(if (selected) "#FFA900" else "#A68E5F"))
        hintView.setTextColor(Color.parseColor(if (selected) "#594A2C" else "#FFFFFF"))
        hintView.alpha = 0.7f
        backgroundView.setImageResource(if (selected) R.drawable.bg_premium_plan_selected else R.drawable.bg_premium_plan)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Indexes 0 to 2 match the card order sub1 to sub3, and 3 tags the back control.
        mBinding.sub1.setOnClickListener(PremiumClickHandler(this, 0))
        mBinding.sub2.setOnClickListener(PremiumClickHandler(this, 1))
        mBinding.sub3.setOnClickListener(PremiumClickHandler(this, 2))
        mBinding.back.setOnClickListener(PremiumClickHandler(this, 3))

        mBinding.confirm.text = ""
        refreshPlanSelection(mBinding.sub1)
        // Each card gets an update with the empty default price before any product details load.
        postPlanRefresh(0)
        postPlanRefresh(1)
        postPlanRefresh(2)
        // Retries until the subscription product details have loaded or the screen closes
        lifecycleScope.launch {
            // Retries until every product's first offer and first pricing phase can be read. Any
            // exception, including the !! checks failing on missing details or offers, is printed
            // and, while the screen is open, the whole list is tried again from the start.
            while (isActive) {
                try {
                    val ids = mutableListOf<String>()
                    AdPlacements.Subscribe.Products.forEach {
                        ids.add(it.id)
                    }
                    ids.forEachIndexed { index, productId ->
                        val details = Pay.sub.getProductDetails(productId, mBinding.root)
                        // Only the first offer's first pricing phase is read.
                        val price = details!!.subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first().formattedPrice
                        // The suffix depends on position alone, so the product list order must
                        // match the cards. For example, a formatted price P at index 1 becomes "P
                        // / Week".
                        val suffix = if (index == 2) "MO"
                            else if (index == 1) "/ Week"
                            else "/ Year"
                        postPlanRefresh(index, "$price $suffix")
                    }
                    // The loop exits only after every index has been posted. A failure partway
                    // through reposts the earlier indexes on the next pass.
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each update is queued on the UI thread, so calls from the coroutine never touch views
     * directly.
     */
    fun postPlanRefresh(index: Int, price: String = "") {
        runOnUiThread(PremiumPriceUpdater(index, this, price))
    }

}
