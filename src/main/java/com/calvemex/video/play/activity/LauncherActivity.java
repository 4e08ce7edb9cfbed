/*
 * Shows a full-screen splash without a title bar for one second, then starts MainActivity and
 * closes. If the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the app's task was already
 * running, so the splash closes at once instead. finish is overridden so that both paths close
 * this screen without a transition animation.
 */
package com.calvemex.video.play.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.calvemex.video.play.R;
import com.calvemex.video.play.base.BaseActivity;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    @SuppressLint("NonConstantResourceId")
    FrameLayout mSplashContainer;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    private void navigateToMain() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void scheduleNavigation() {
        final Handler handler = new Handler(getMainLooper());
        // Posted on the main looper with a 1000 ms delay. navigateToMain both starts MainActivity
        // and finishes this screen, so pressing back in MainActivity does not return to the
        // splash.
        handler.postDelayed(this::navigateToMain, 1000);
    }

    @Override
    protected void initData() {
        // 应用已在运行时被带到前台，直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        scheduleNavigation();
    }


    @Override
    public void finish() {
        super.finish();
        // 禁止默认的页面切换动画过程
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and the flags are applied before super.onCreate, because
        // requestWindowFeature fails once content has been added to the window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        if (mSplashContainer != null) {
            // Drops any child views that were added to the splash container before the activity is
            // torn down.
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
