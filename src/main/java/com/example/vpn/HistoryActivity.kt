package com.example.vpn

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.AppBaseDatabase
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.adapter.MultipleItemQuickAdapter
import com.example.bean.DayBean
import com.example.bean.HistoryBean
import com.example.vpn.databinding.ActivityHistoryBinding
import app.update.Analytics
import app.update.MonthNames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

class HistoryActivity : LifecycleAdActivity<ActivityHistoryBinding>(){
    private val adapter by lazy { MultipleItemQuickAdapter(items) }
    val items = arrayListOf<MultiItemEntity>()

    override fun initData() {
        val calendar = Calendar.getInstance()
        lifecycleScope.launch(Dispatchers.IO) {
            // If the database or dao is null, dayGroups stays null, nothing is added and the empty
            // text is shown.
            val historyList = AppBaseDatabase.getDatabase()?.historyDao()?.getHistory()
            var dayGroups:LinkedHashMap<Int, ArrayList<HistoryBean>>? = null
            kotlin.run {
                // Records are sorted newest first, so the LinkedHashMap keeps the day groups in
                // that order.
                historyList?.sortedWith(DateComparator())?.let { listData->
                    listData.forEach {
                        calendar.time = Date(it.time)
                        // The grouping key is the calendar day (year and day of year).
                        val dayKey = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
                        if(dayGroups==null){
                            dayGroups = linkedMapOf()
                        }
                        dayGroups!!.getOrPut(dayKey){ arrayListOf()}.also { dayList->
                            dayList.add(it)
                        }
                    }

                }


            }

            // The adapter and views are only touched on the main thread.
            withContext(Dispatchers.Main) {
                dayGroups?.forEach {
                    // Day and month come from the group's own records, plus one as the MonthNames
                    // index.
                    calendar.time = Date(it.value[0].time)
                    val dayTitle  = "${calendar.get(Calendar.DAY_OF_MONTH)} ${MonthNames.names[calendar.get(Calendar.MONTH) + 1]}"
                    adapter.addData(DayBean(dayTitle))
                    it.value.forEach {
                        adapter.addData(it)
                    }

                }
                if(adapter.data.isEmpty()){
                    mBinding.contentText.visibility = View.VISIBLE
                }else{
                    mBinding.contentText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Descending by time, newest first.
     */
    private class DateComparator: Comparator<HistoryBean> {
        override fun compare(o1: HistoryBean, o2: HistoryBean): Int {
            return o2.time.compareTo(o1.time)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent("history")
        mBinding.recycleview.adapter = adapter

        mBinding.imageView.setOnClickListener {
            finish()
        }

        mBinding.adsNativeContainer.apply {
            bindNativeAd(this)
        }
    }

}
