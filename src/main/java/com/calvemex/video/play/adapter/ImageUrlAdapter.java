/*
 * Binds each image URL string to an item_data row by loading it into the iv view with Glide; these
 * rows show no text.
 */
package com.calvemex.video.play.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvemex.video.play.R;

public class ImageUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageUrlAdapter() {
        super(R.layout.item_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext())
                .load(item)
                .into((ImageView) helper.getView(R.id.iv));

    }
}
