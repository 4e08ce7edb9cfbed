/*
 * Binds each ZixunEntity to an item_home row by loading its image URL into the iv view with Glide
 * and setting its title text. The binding is the same as in HomeZixunAdapter, which uses the
 * item_home2 layout instead.
 */
package com.calvemex.video.play.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvemex.video.play.R;
import com.calvemex.video.play.entity.ZixunEntity;

public class ZixunAdapter extends BaseQuickAdapter<ZixunEntity, BaseViewHolder> {

    public ZixunAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunEntity item) {
        Glide.with(getContext())
                .load(item.getImage())
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.title, item.getTitle());
    }
}
