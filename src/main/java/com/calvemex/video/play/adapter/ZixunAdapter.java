package com.calvemex.video.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvemex.video.play.R;
import com.calvemex.video.play.entity.ZixunEntity;

/**
 * Same binding as HomeZixunAdapter, but with the item_home layout.
 */
public class ZixunAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ZixunEntity, BaseViewHolder> {

    public ZixunAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunEntity item) {
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getImage())
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.title, item.getTitle());
    }
}
