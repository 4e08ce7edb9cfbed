/*
 * Assigns LauncherActivity's splash container from the inflated layout when binding, and clears
 * that field and the target when unbinding. findRequiredViewAsType throws if the view is missing
 * or has another type.
 */
package com.calvemex.video.play.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvemex.video.play.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    this.target = target;
  }

  @Override
  public void unbind() {
    target.mSplashContainer = null;
    target = null;
  }
}
