/*
 * Binds each ZixunEntity to an item_home2 row by loading its image URL into the iv view with Glide
 * and putting its title in the title view. It differs from ZixunAdapter only in the row layout.
 */
package com.calvemex.video.play.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvemex.video.play.R;
import com.calvemex.video.play.entity.ZixunEntity;

public class HomeZixunAdapter extends BaseQuickAdapter<ZixunEntity, BaseViewHolder> {

    public HomeZixunAdapter() {
        super(R.layout.item_home2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunEntity item) {
        Glide.with(getContext())
                .load(item.getImage())
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.title, item.getTitle());
    }
}
