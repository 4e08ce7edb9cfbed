/*
 * Plays one video whose title and path come from intent extras. The player is a NiceVideoPlayer
 * with a TxVideoPlayerController, shown under a top bar whose back button closes the screen.
 * Playback starts as soon as initData runs. On destroy, the player held by NiceVideoPlayerManager
 * is released. A back press first leaves full screen and closes the activity only when the player
 * is not full screen.
 */
package com.calvemex.video.play.activity;

import android.view.View;

import butterknife.BindView;

import com.calvemex.video.play.R;
import com.calvemex.video.play.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SimplePlayer extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;


    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        final String path = getIntent().getStringExtra("path");
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        videoPlayer.setPlayerType(222);

        videoPlayer.setUp(path, null);

        // The controller shows the same title as the top bar and is attached before start, so it
        // is in place when playback begins.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initData() {

        initPlayer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void onDestroy() {

        // Releases through the manager's shared instance rather than through videoPlayer, and does
        // so before super.onDestroy.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();

        super.onDestroy();
    }

    @Override
    protected void handleBackPressed() {
        // While the player is full screen, back leaves full screen and the screen stays open.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.handleBackPressed();
    }
}
