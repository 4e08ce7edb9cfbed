package com.calvemex.video.play.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.calvemex.video.play.R;
import com.calvemex.video.play.view.sliding.SlidingRecyclerView;

/**
 * Binds rvImage and sends clicks on back, ivSetting and ivDownload to onViewClick. onViewClick
 * tells them apart by id, so these ids must match its cases.
 */
public class ImgDetailActivity_ViewBinding implements Unbinder {
  public ImgDetailActivity_ViewBinding(final ImgDetailActivity target, View source) {
    target.rvImage = c.c(source, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);
    View view;
    view = c.b(source, R.id.back, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = c.b(source, R.id.ivSetting, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = c.b(source, R.id.ivDownload, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }
}
