/*
 * Wires ImgDetailActivity to its inflated layout by assigning rvImage and routing clicks on the
 * back, setting and download views to onViewClick. The three clicked views are kept in clickViews
 * so that unbind can detach their listeners. unbind then clears rvImage and the target.
 */
package com.calvemex.video.play.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvemex.video.play.R;
import com.calvemex.video.play.view.sliding.SlidingRecyclerView;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  private ImgDetailActivity target;
  /**
   * One slot for each bound click view, filled in the order the constructor finds them; unbind
   * walks all three.
   */
  private View[] clickViews = new View[3];

  public ImgDetailActivity_ViewBinding(final ImgDetailActivity target, View source) {
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    clickViews[0] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each listener passes the clicked view itself, so onViewClick can choose its action by
        // the view's id.
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onViewClick'");
    clickViews[1] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDownload, "method 'onViewClick'");
    clickViews[2] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The target is stored only after every lookup has succeeded, because findRequiredView throws
    // when a view is missing.
    this.target = target;
  }

  @Override
  public void unbind() {
    target.rvImage = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    target = null;
  }
}
