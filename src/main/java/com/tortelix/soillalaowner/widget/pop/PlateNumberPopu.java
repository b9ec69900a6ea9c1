/*
 * Shows a full-width, focusable drop-down that lists the given plate numbers, and reports the
 * tapped entry to an optional listener before closing. The constructor inflates the layout and
 * binds the RecyclerView, then initView fills it through the adapter. The same list is passed to
 * the adapter and used for lookups, so a tap position indexes that list. The view binding is
 * released once, by whichever of dismiss or the dismiss listener reaches it first.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.BaseRecyclerAdapter;
import com.tortelix.soillalaowner.core.data.bean.CarNumberBean;
import com.tortelix.soillalaowner.core.view.activity.order.PlateNumberAdapter;
import com.tortelix.soillalaowner.util.ViewUtils;

import java.util.List;

/**
 * 车牌号下拉 pop
 */

public class PlateNumberPopu extends PopupWindow {
    private Activity activity;
    private View contentView;
    private Unbinder unbinder;
    List<CarNumberBean.DataBean> plateNumbers;
    PlateNumberAdapter adapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    public PlateNumberPopu(Activity activity, List<CarNumberBean.DataBean> plateNumbers) {
        this.activity = activity;
        this.plateNumbers = plateNumbers;
        contentView = LayoutInflater.from(activity).inflate(R.layout.popu_plate_number, null);
        unbinder = ButterKnife.bind(this, contentView);
        initView();
    }

    private void initView() {
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background lets a focusable PopupWindow close on an outside touch or the back
        // key.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        adapter = new PlateNumberAdapter(activity, plateNumbers, R.layout.item_plate_number);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener is optional; without one, a tap only closes the popup.
                if (selectListener != null){
                    selectListener.onPlateNumberSelected(plateNumbers.get(position));
                }
                PlateNumberPopu.this.dismiss();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // dismiss below performs the same check, so whichever path runs first unbinds and
                // nulls the field, and the other skips it, avoiding the exception a second unbind
                // would throw.
                if (unbinder != null) {
                    unbinder.unbind();
                    // 避免重复解绑
                    unbinder = null;
                }
            }
        });
    }

    private OnPlateNumberSelectListener selectListener;

    public void setSelectListener(OnPlateNumberSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnPlateNumberSelectListener {
        void onPlateNumberSelected(CarNumberBean.DataBean plateNumber);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 对所有android 7.0以下的版本无效
     * 对android 7.1.1无效
     * 对android 7.0支持
     */
    @Override
    public void showAsDropDown(View anchor) {
        // A null anchor shows nothing.
        if (anchor != null) {
            // On API 24 only, the popup is placed by absolute screen coordinates just under the
            // anchor's bottom-left corner: an anchor at screen (40, 200) with height 60 gives
            // x=40, y=260. Other versions use the default drop-down placement.
            if (Build.VERSION.SDK_INT == 24) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1] + anchor.getHeight();
                showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
                ViewUtils.log("showAsDropDown", "x=" + x + ",  y=" + y);
            } else {
                super.showAsDropDown(anchor);
            }
        }
    }
}
