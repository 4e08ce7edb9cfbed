/*
 * Looks up the top bar and the video player in the inflated layout and assigns them to
 * SimplePlayer's fields. unbind sets both fields and the target to null, so the activity must not
 * use those views after that.
 */
package com.calvemex.video.play.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvemex.video.play.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
  private SimplePlayer target;

  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    this.target = target;
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.videoPlayer = null;
    target = null;
  }
}
