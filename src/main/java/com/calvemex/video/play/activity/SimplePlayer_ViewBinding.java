package com.calvemex.video.play.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c;

import com.calvemex.video.play.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Fills topBar and videoPlayer from the ids topbar and video_player in source.
 */
public class SimplePlayer_ViewBinding implements Unbinder {
  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = c.c(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
  }
}
