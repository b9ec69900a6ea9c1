/*
 * A popup window for filtering by salary range. The user toggles between a driver-resume mode,
 * which shows a two-thumb seek bar and price text, and a position mode, or deselects both.
 * Seek-bar moves update the held range and its whole-number texts through applyRange. Confirm
 * writes the driver range into the shared AppState.dialog, or clears it for the other modes, and
 * passes the mode and texts to a RangeSelectListener. Opening in driver mode reads AppState.dialog
 * back, so a confirmed driver range is restored the next time the popup is built.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.DoubleSlideSeekBar;
import com.tortelix.soillalaowner.widget.range.CustomDialog;

public class SalaryRangePop extends PopupWindow {

    //为不限状态
    public static final int TYPE_NONE = -1;
    //为司机简历筛选状态
    public static final int TYPE_DRIVER = 0;
    //为职位简历筛选状态
    public static final int TYPE_POSITION = 1;
    @BindView(R.id.month_close_img)
    ImageView monthCloseImg;
    @BindView(R.id.driver_resume)
    TextView driverResume;
    @BindView(R.id.discuss_close_img)
    ImageView discussCloseImg;
    @BindView(R.id.position_manager)
    TextView positionManager;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.double_slide_seek_bar)
    DoubleSlideSeekBar doubleSlideSeekBar;
    @BindView(R.id.confir)
    CardView confir;
    //选择完薪资范围监听器
    private RangeSelectListener listener;
    //当前activity
    private Activity activity;
    private View contentView;
    boolean useDefaultRange = true;
    //滑动条范围最小值
    private float smallRange;
    //滑动条范围最大值
    private float bigRange;
    //最小值滑动条展示文本
    private String smallText = "";
    //最大值范围滑动条展示文本
    private String bigText = "";
    private boolean rangeChanged = false;
    private boolean initialized = false;
    // 默认selected类型  -1为不选择为不筛选简历类型配置， 0为司机简历， 1为职位管理中的简历临时配置
    private int selectedType = TYPE_NONE;
    private CustomDialog selectedRange = null; // 选中的范围


    /**
     * The layout is inflated and bound before applyType because applyType uses the bound views.
     * selectType must be TYPE_DRIVER or TYPE_POSITION to preselect a mode; any other value leaves
     * selectedType at TYPE_NONE.
     */
    public SalaryRangePop(Activity activity, SalaryRangePop.RangeSelectListener listener, int selectType) {
        this.activity = activity;
        this.listener = listener;
        contentView = LayoutInflater.from(activity).inflate(R.layout.popu_salary, null);
        ButterKnife.bind(this, contentView);
        applyType(selectType);
    }

    /**
     * Sets the popup to full width, content height, a transparent background and focusable, then
     * hooks up the seek bar and preselects the requested mode.
     */
    private void applyType(int newType) {
        setContentView(contentView);
        ViewUtils.setEnabled(priceTv, false);
        ViewUtils.setEnabled(doubleSlideSeekBar, true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);

        // Every seek-bar move reaches applyRange, so the held range reflects the last drag even
        // before confirm.
        doubleSlideSeekBar.setOnRangeListener(range -> applyRange(range));

        if (newType == TYPE_DRIVER) {
            selectedRange = AppState.dialog; // 获取临时变量的范围信息
            if(selectedRange != null) {
                smallRange = selectedRange.getSmallRange();
                bigRange = selectedRange.getBigRange();
                // %.0f rounds to a whole number; for example 3499.6 becomes "3500".
                smallText = String.format("%.0f", smallRange);
                bigText = String.format("%.0f", bigRange);
                syncSeekBar();
            }
            // selectedType is still TYPE_NONE at this point, so this call switches driver mode on
            // rather than toggling it off.
            selectType(TYPE_DRIVER);
        } else if(newType == TYPE_POSITION) {
            selectType(TYPE_POSITION);
        }
    }

    private void applyRange(CustomDialog range) {
        // A null range is ignored and the previous values are kept.
        if (null != range) {
            selectedRange = range;
            smallRange = range.getSmallRange();
            bigRange = range.getBigRange();
            smallText = String.format("%.0f", smallRange);
            bigText = String.format("%.0f", bigRange);
        }
    }

    @OnClick({R.id.driver_resume, R.id.position_manager, R.id.confir})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.driver_resume:
                selectType(TYPE_DRIVER);
                break;
            case R.id.position_manager:
                selectType(TYPE_POSITION);
                break;
            case R.id.confir:
                if (listener != null) {
                    // Only driver mode keeps a range in AppState.dialog. The other modes clear it,
                    // so a later driver-mode popup starts without one.
                    if (selectedType == TYPE_NONE || selectedType == TYPE_POSITION) { // 不限制与职位薪资
                        AppState.dialog = null;
                    } else { // 司机简历范围
                        AppState.dialog = selectedRange;
                        // Both texts are empty only if no range was ever received. In that case
                        // the default span "0" to "15000" is reported, and selectedRange, and with
                        // it AppState.dialog, is null.
                        if (TextUtils.isEmpty(smallText) && TextUtils.isEmpty(bigText)) {
                            smallText = "0";
                            bigText = "15000";
                        }
                    }
                    listener.onRangeConfirmed(selectedType, smallText, bigText);
                }
                // The popup dismisses even without a listener, and in that case AppState.dialog is
                // left unchanged.
                dismiss();
                break;
        }
    }

    /**
     * Tapping the mode that is already selected turns it off and returns to TYPE_NONE; tapping the
     * other mode switches to it. For example, with driver selected, tapping driver again gives
     * TYPE_NONE, resets the seek bar and hides it along with the price text.
     */
    private void selectType(int newValue) {
        if (newValue == TYPE_DRIVER) { // 选择司机简历
            if (selectedType == newValue) {
                selectedType = TYPE_NONE;
                doubleSlideSeekBar.resetRange();
                priceTv.setVisibility(View.GONE);
                doubleSlideSeekBar.setVisibility(View.GONE);
                monthCloseImg.setVisibility(View.GONE);
                driverResume.setTextColor(ContextCompat.getColor(activity, R.color.color_7b8196));
                driverResume.setBackground(activity.getDrawable(R.drawable.shape_f9f9fb_58));
            } else {
                selectedType = TYPE_DRIVER;
                discussCloseImg.setVisibility(View.GONE);
                driverResume.setTextColor(ContextCompat.getColor(activity, R.color.color_e99d28));
                positionManager.setTextColor(ContextCompat.getColor(activity, R.color.color_7b8196));
                driverResume.setBackground(activity.getDrawable(R.drawable.shape_ffd169_58));
                positionManager.setBackground(activity.getDrawable(R.drawable.shape_f9f9fb_58));
                priceTv.setVisibility(View.VISIBLE);
                doubleSlideSeekBar.setVisibility(View.VISIBLE);
            }

        } else if (newValue == TYPE_POSITION) {
            // Turning position mode off does not reset the seek bar, which is already hidden while
            // position mode is on.
            if (selectedType == newValue) {
                selectedType = TYPE_NONE;
                discussCloseImg.setVisibility(View.GONE);
                positionManager.setTextColor(ContextCompat.getColor(activity, R.color.color_7b8196));
                positionManager.setBackground(activity.getDrawable(R.drawable.shape_f9f9fb_58));
            } else {
                selectedType = TYPE_POSITION;
                monthCloseImg.setVisibility(View.GONE);
                positionManager.setTextColor(ContextCompat.getColor(activity, R.color.color_e99d28));
                driverResume.setTextColor(ContextCompat.getColor(activity, R.color.color_7b8196));

                driverResume.setBackground(activity.getDrawable(R.drawable.shape_f9f9fb_58));
                positionManager.setBackground(activity.getDrawable(R.drawable.shape_ffd169_58));
                priceTv.setVisibility(View.GONE);
                doubleSlideSeekBar.setVisibility(View.GONE);
            }
        }
    }

    private void syncSeekBar() {
        // Runs on the UI thread and sets the seek bar from AppState.dialog, which at this point is
        // the same object just copied into selectedRange.
        activity.runOnUiThread(() -> {
            doubleSlideSeekBar.setProgress(AppState.dialog);
            ViewUtils.setEnabled(doubleSlideSeekBar, false);
            ViewUtils.setEnabled(doubleSlideSeekBar, true);
        });
    }

    private void logRange(CustomDialog range) {
        // Logs the current smallRange and bigRange fields; the range argument is not read.
        Log.e("test_range", smallRange + "  , " + bigRange);
    }

    /**
     * Places the popup at the bottom centre of the screen with no offset.
     */
    public void showAtBottom() {
        //设置Pop展示在底部
        showAtLocation(this.getContentView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor) {
        //7.0版本适配
        if (anchor == null) {
            // A null anchor is ignored and nothing is shown.
            return;
        }
        // On API 24 only, the popup is placed by hand just below the anchor, with its height cut
        // to the screen space left. For example, an anchor at y=200 with height 100 on a
        // 1920-pixel display gives y=300 and a height of 1620.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int y = location[1] + anchor.getHeight();
            setHeight(activity.getWindowManager().getDefaultDisplay().getHeight() - y);
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], y);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public interface RangeSelectListener {
        void onRangeConfirmed(int selectedType, String smallRange, String bigRange);
    }

}
