// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by the registry here): the holder
// of one banner page; the app reads its itemView.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
