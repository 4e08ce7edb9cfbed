/*
 * Runs every screen's start-up in one fixed order: the layout from getLayoutId, then ButterKnife
 * binding, then the initViews, setupViews and initData hooks, which are empty by default. It keeps
 * at most one loading dialog open at a time and shows short info tips that close themselves. The
 * back key goes through handleBackPressed, which a subclass can override. onDestroy closes any
 * loading dialog and unbinds the views.
 */
package com.calvemex.video.play.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen: sets its layout, binds its views, then runs initViews, setupViews and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unbinder;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // layout that was just set. The hooks run after binding, so they can use the bound fields.
        unbinder = ButterKnife.bind(this);
        initViews();
        setupViews();
        initData();
    }

    public void showLoading(String message) {
        // Any earlier loading dialog is closed first, so a second call replaces the dialog instead
        // of stacking a second one.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * Shows a short tip over the screen that goes away by itself.
     */
    public void showTip(View view, String message) {
        final QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        tip.show();
        // The tip is closed 1500 ms later through the view's message queue, and nothing else keeps
        // a reference to it.
        view.postDelayed(tip::dismiss, 1500);
    }

    /**
     * A subclass can override this to act on back itself; calling super keeps the platform's
     * default handling.
     */
    protected void handleBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        unbinder.unbind();
        super.onDestroy();
    }
}
