package com.calvemex.video.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvemex.video.play.R;
import com.calvemex.video.play.entity.ZixunEntity;

/**
 * Binds ZixunEntity rows in item_home2: image from getImage() into iv, text from getTitle() into
 * title.
 */
public class HomeZixunAdapter extends com.chad.library.a.a.a<ZixunEntity, BaseViewHolder> {

    public HomeZixunAdapter() {
        super(R.layout.item_home2);
    }

    @Override
    protected void g(BaseViewHolder helper, ZixunEntity item) {
        com.bumptech.glide.b.u(n())
                .v(item.getImage())
                .p0((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.title, item.getTitle());
    }
}
