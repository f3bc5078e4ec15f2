// Stand-in for BRVAH 3.x (com.github.CymChad:BaseRecyclerViewAdapterHelper), which Maven Central does not serve:
// the row click callback of BaseQuickAdapter.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
