/*
 * Shows a swipeable pager of images from a list of URLs passed to start, opening at a given index,
 * and lets the user save the current image or set it as the wallpaper. initData reads both extras,
 * fills the adapter and scrolls to the start index. The adapter then reports each page change
 * through onPageChanged, which keeps position on the image that both actions use. Both actions
 * download through ImageSaver.save and hide the loading indicator in either callback.
 */
package com.calvemex.video.play.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvemex.video.play.R;
import com.calvemex.video.play.adapter.ImageDetailAdapter;
import com.calvemex.video.play.base.BaseActivity;
import com.calvemex.video.play.download.DownloadCallback;
import com.calvemex.video.play.download.util.ImageSaver;
import com.calvemex.video.play.view.sliding.SlidingRecyclerView;

import java.util.ArrayList;

public class ImgDetailActivity extends BaseActivity implements ImageDetailAdapter.PageListener {

    @BindView(R.id.rvImage)
    SlidingRecyclerView rvImage;

    private ImageDetailAdapter adapter;
    /**
     * initData replaces this value with the app's full provider authority; WallpaperUtils receives
     * it together with the saved file path.
     */
    private String fileProviderAuthority = "fileprovider";
    /**
     * Index into imageList of the page on screen: first taken from the intent extra, then updated
     * by onPageChanged.
     */
    private int position;
    private ArrayList<String> imageList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    private void saveImage() {
        showLoading("");
        // Saves the image at the current position. Only success shows a toast; failure just hides
        // the loading indicator, so it shows no message.
        ImageSaver.save(this, imageList.get(position), new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                Toast.makeText(mContext, "下载成功", Toast.LENGTH_SHORT).show();
                hideLoading();
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    private void setAsWallpaper() {
        showLoading("");
        ImageSaver.save(this, imageList.get(position), new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                // The wallpaper is set from the locally saved file, not from the URL, so a failed
                // save leaves the wallpaper unchanged.
                wallpaper.core.util.WallpaperUtils.setWallpaper(mContext, filePath, fileProviderAuthority);
                hideLoading();
                Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * position 是图片开始的position
     * imageUrls 是图片的url集合
     */
    public static void start(Context context, int position, ArrayList<String> imageUrls) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("imgList", imageUrls);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        fileProviderAuthority = "com.calvemex.video.play.fileprovider";
        position = getIntent().getIntExtra("position", 0);
        adapter = new ImageDetailAdapter(this, this);
        rvImage.setAdapter(adapter);
        // The URLs are copied into imageList so the save actions can look them up by position,
        // then handed to the adapter.
        imageList.addAll(getIntent().getStringArrayListExtra("imgList"));
        adapter.setData(imageList);

        // The scroll runs after setData, so the start index already exists in the adapter; for
        // example, start(ctx, 3, urls) opens on the fourth image.
        rvImage.scrollToPosition(position);


    }

    @Override
    public void onPageChanged(int position) {
        this.position = position;
    }

    @OnClick({R.id.back, R.id.ivSetting, R.id.ivDownload})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivSetting:
                setAsWallpaper();

                break;
            case R.id.ivDownload:
                saveImage();

                break;


            default:
                break;
        }
    }

}
