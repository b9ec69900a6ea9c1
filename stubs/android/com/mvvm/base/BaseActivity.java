// Stand-in for the com.mvvm BaseActivity: lays the screen's layout under a title bar of its own, binds it with ButterKnife, and holds the state pages, the loading dialog and the EventBus registration.
package com.mvvm.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mvvm.event.EventMessage;
import com.mvvm.util.AppManager;
import com.mvvm.util.ImageCompressor;
import com.mvvm.util.StatusBarUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.OcrHelper;
import com.tqzhang.stateview.core.LoadManager;
import com.tqzhang.stateview.state.BaseState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected AppCompatActivity activity;
    protected LoadManager loadManager;
    /** The title bar laid above the screen's layout. */
    protected View titleBar;
    protected TextView titleRightView;
    private TextView titleLeftView;
    private TextView titleTextView;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        AppManager.getInstance().add(this);
        setContentView(R.layout.base_activity);
        titleBar = findViewById(R.id.base_title_bar);
        titleLeftView = findViewById(R.id.base_title_left);
        titleTextView = findViewById(R.id.base_title_text);
        titleRightView = findViewById(R.id.base_title_right);
        FrameLayout content = findViewById(R.id.base_content);
        LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        loadManager = new LoadManager(content, v -> onReload());
        initTitleBar();
        ButterKnife.bind(this);
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    /** Whether the title bar shows. */
    protected boolean hasTitleBar() {
        return true;
    }

    /** Whether the screen gets EventBus events in handleEvent. */
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {
    }

    public void postEvent(int code) {
        EventBus.getDefault().post(new EventMessage(code));
    }

    /** Shows a state page; a click on an error page calls onReload. */
    protected void showState(Class<? extends BaseState> state, Object tag) {
        loadManager.showStateView(state, tag);
    }

    /** Asked for again from an error page; by default the content comes back. */
    protected void onReload() {
        loadManager.showSuccess();
    }

    public void showContent() {
        loadManager.showSuccess();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The message part of a failure text "message#code". */
    public String getErrorMessage(String error) {
        return ViewModels.errorMessage(error);
    }

    /** The code part of a failure text "message#code", -1 when it has none. */
    public int getErrorCode(String error) {
        return ViewModels.errorCode(error);
    }

    /** A failed request's text; by default its message is shown. */
    protected void onRequestError(String error) {
        String message = getErrorMessage(error);
        if (!message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void openActivity(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void addFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /** Shows the title bar as hasTitleBar says; its left button goes back. */
    public void initTitleBar() {
        titleBar.setVisibility(hasTitleBar() ? View.VISIBLE : View.GONE);
        titleLeftView.setOnClickListener(v -> onBackPressed());
    }

    public void setTitleBarVisible(boolean visible) {
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String title) {
        titleTextView.setText(title);
    }

    public void setTitleRightText(String text) {
        titleRightView.setText(text);
        titleRightView.setVisibility(View.VISIBLE);
    }

    public void setRightTextColor(int color) {
        titleRightView.setTextColor(color);
    }

    public void setTitleRightListener(View.OnClickListener listener) {
        titleRightView.setOnClickListener(listener);
    }

    public void setTitleLeftListener(View.OnClickListener listener) {
        titleLeftView.setOnClickListener(listener);
    }

    /** An icon in place of the word on the left button. */
    public void setLeftIcon(int iconRes) {
        titleLeftView.setText("");
        titleLeftView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setLeftIcon(int iconRes, View.OnClickListener listener) {
        setLeftIcon(iconRes);
        setTitleLeftListener(listener);
    }

    public void setTitleBarColor(int color) {
        titleBar.setBackgroundColor(color);
    }

    /** The colour initStatusBar gives the status bar; transparent lets the title bar or the screen show under it. */
    protected int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /** Lays the window under the status bar in getStatusBarColor; the title bar moves down by the bar's height, screens without it pad their own top (fitStatusBar). */
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getStatusBarColor());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        fitStatusBar(titleBar);
    }

    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(this);
    }

    /** Pads the view's top by the status bar's height. */
    public void fitStatusBar(View view) {
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Drawable getDrawableById(int drawableRes) {
        return ContextCompat.getDrawable(this, drawableRes);
    }

    /** A picture picked from the album (ImageCompressor.openAlbum) or taken with the photo picker's camera, already made smaller. */
    protected void onPhotoResult(Bitmap bitmap, File file) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageCompressor.ALBUM_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File picked = copyToCache(data.getData());
            if (picked != null) {
                ImageCompressor.compress(this, picked, this::onPhotoResult);
            }
        } else if (requestCode == OcrHelper.REQUEST_CODE_GENERAL_LEGACY && resultCode == RESULT_OK) {
            ImageCompressor.compress(this, FileUtils.getSaveFile(this), this::onPhotoResult);
        }
    }

    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().remove(this);
        super.onDestroy();
    }
}
