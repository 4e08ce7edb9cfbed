/*
 * Supplies one full-size image page per URL to the sliding recycler view and loads each image with
 * Glide behind a placeholder. It forwards the base class's page-selected events to a PageListener,
 * which is how ImgDetailActivity learns the current index. setData replaces the whole list and
 * redraws every page.
 */
package com.calvemex.video.play.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvemex.video.play.R;
import com.calvemex.video.play.view.sliding.VideoPlayAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailAdapter extends VideoPlayAdapter<ImageDetailAdapter.ImageHolder> {

    /**
     * Created empty in the constructor; setData copies the caller's items into it instead of
     * keeping the caller's list.
     */
    public List<String> images;
    private Context context;
    private PageListener listener;

    public ImageDetailAdapter(Context context, PageListener listener) {
        this.context = context;
        this.listener = listener;
        images = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, final int position) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(images.get(position)).placeholder(R.mipmap.img_default);
        requestBuilder.apply(options).into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup container, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, container, false);
        return new ImageHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onPageSelected(int position, View itemView) {
        // The listener is optional; when it is null, page changes are dropped.
        if (listener != null) {
            listener.onPageChanged(position);
        }
    }

    public void setData(List<String> data) {
        // After the clear and the addAll, images holds exactly the items of data; passing an empty
        // data list leaves the pager with no pages.
        if (images != null && images.size() > 0) {
            images.clear();
        }
        images.addAll(data);
        notifyDataSetChanged();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
        }
    }

    public interface PageListener {
        void onPageChanged(int page);
    }
}
