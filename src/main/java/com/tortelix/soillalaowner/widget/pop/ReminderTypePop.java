/*
 * A bottom-anchored, animated dialog that lets the user pick one of three reminder types, any of
 * which the caller can hide. On confirm it hands the matching string resource to a
 * TypeSelectListener. A tap on a type button sets selectedType and restyles all three buttons so
 * only the chosen one is highlighted. The confirm button reads selectedType, reports to the
 * listener if a type was picked, then dismisses. The dialog shows itself from its constructor.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseDialog;

/**
 * @Description 提醒类型选择弹框
 */
public class ReminderTypePop extends BaseDialog {

    /**
     * Called only from the confirm branch and only once a type has been chosen. It is not
     * null-checked there, so it must be non-null whenever a type is confirmed.
     */
    private TypeSelectListener listener;
    private Activity activity;
    //是否隐藏驾驶证
    private int hideJsz = 0;
    //是否隐藏行驶证
    private int hideXsz = 0;
    //是否隐藏营运证
    private int hideYyz = 0;
    @BindView(R.id.shape_pop_type_xsz_tv)
    TextView shapePopTypeXszTv;
    @BindView(R.id.shape_pop_type_jsz_tv)
    TextView shapePopTypeJszTv;
    @BindView(R.id.shape_pop_type_yyz_tv)
    TextView shapePopTypeYyzTv;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    //0：什么都没选，1：选择行驶证，2：选择驾驶证，3：选择营运证
    private int selectedType = 0;

    @Override
    public void initViews() {
        // Applies the three hide flags to the type buttons' visibility.
        setHideStyle();
    }

    /**
     * Any nonzero hide flag sets that button to GONE. For example, hideJsz = 1 with the other two
     * at 0 leaves only the xsz and yyz buttons. The flags and the listener are stored before
     * show() is called.
     */
    public ReminderTypePop(Activity activity, int hideJsz,
                           int hideXsz, int hideYyz, TypeSelectListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.hideJsz = hideJsz;
        this.hideXsz = hideXsz;
        this.hideYyz = hideYyz;
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_reminder_type;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return true;
    }

    @OnClick({R.id.shape_pop_type_xsz_tv, R.id.shape_pop_type_jsz_tv, R.id.shape_pop_type_yyz_tv, R.id.sure_tv})
    public void onViewClicked(View view) {
        // Each type branch sets the background of every button, not just the chosen one, so
        // switching from jsz to yyz also removes the jsz highlight. The text colour is the same in
        // every state.
        switch (view.getId()) {
            case R.id.shape_pop_type_xsz_tv:
                selectedType = 1;
                shapePopTypeXszTv.setBackgroundResource(R.drawable.shape_circle_6_color_ffd169);
                shapePopTypeXszTv.setTextColor(activity.getResources().getColor(R.color.color_3D414C));
                shapePopTypeJszTv.setBackgroundResource(R.drawable.shape_white_7_line_blue_1);
                shapePopTypeJszTv.setTextColor(activity.getResources().getColor(R.color.color_3D414C));
                shapePopTypeYyzTv.setBackgroundResource(R.drawable.shape_white_7_line_blue_1);
                shapePopTypeYyzTv.setTextColor(activity.getResources().getColor(R.color.color_3D414C));
                break;
            case R.id.shape_pop_type_jsz_tv:
                selectedType = 2;
                shapePopTypeXszTv.setBackgroundResource(R.drawable.shape_white_7_line_blue_1);
                shapePopTypeXszTv.setTextColor(activity.getResources().getColor(R.color.color_3D414C));
                shapePopTypeJszTv.setBackgroundResource(R.drawable.shape_circle_6_color_ffd169);
                shapePopTypeJszTv.setTextColor(activity.getResources().getColor(R.color.color_3D414C));
                shapePopTypeYyzTv.setBackgroundResource(R.drawable.shape_white_7_line_blue_1);
                shapePopTypeYyzTv.setTextColor(activity.getResources().getColor(R.color.color_3D414C));
                break;
            case R.id.shape_pop_type_yyz_tv:
                selectedType = 3;
                shapePopTypeXszTv.setBackgroundResource(R.drawable.shape_white_7_line_blue_1);
                shapePopTypeXszTv.setTextColor(activity.getResources().getColor(R.color.color_3D414C));
                shapePopTypeJszTv.setBackgroundResource(R.drawable.shape_white_7_line_blue_1);
                shapePopTypeJszTv.setTextColor(activity.getResources().getColor(R.color.color_3D414C));
                shapePopTypeYyzTv.setBackgroundResource(R.drawable.shape_circle_6_color_ffd169);
                shapePopTypeYyzTv.setTextColor(activity.getResources().getColor(R.color.color_3D414C));
                break;
            case R.id.sure_tv:
                // If selectedType is still 0, nothing is reported and the dialog simply dismisses.
                // For example, tapping the jsz button sets 2, so confirm passes the text of
                // rem_entry_jsztxsj.
                if (selectedType == 1) {
                    listener.onTypeSelected(activity.getResources().getString(R.string.rem_entry_xsztxsj));
                } else if (selectedType == 2) {
                    listener.onTypeSelected(activity.getResources().getString(R.string.rem_entry_jsztxsj));
                } else if (selectedType == 3) {
                    listener.onTypeSelected(activity.getResources().getString(R.string.rem_entry_yyztxsj));
                }
                dismiss();
                break;
        }
    }

    /**
     * 根据隐藏属性设置状态
     */
    private void setHideStyle() {
        // A GONE button takes no touches, so the user cannot choose a hidden type.
        if (hideJsz != 0) {
            shapePopTypeJszTv.setVisibility(View.GONE);
        } else {
            shapePopTypeJszTv.setVisibility(View.VISIBLE);
        }

        if (hideXsz != 0) {
            shapePopTypeXszTv.setVisibility(View.GONE);
        } else {
            shapePopTypeXszTv.setVisibility(View.VISIBLE);
        }

        if (hideYyz != 0) {
            shapePopTypeYyzTv.setVisibility(View.GONE);
        } else {
            shapePopTypeYyzTv.setVisibility(View.VISIBLE);
        }
    }

    public interface TypeSelectListener {
        void onTypeSelected(String contentStr);
    }

}
