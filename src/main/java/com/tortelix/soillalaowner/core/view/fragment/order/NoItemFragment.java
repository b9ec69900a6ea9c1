/*
 * A placeholder screen whose tip text depends on the "type" argument. Its views are bound through
 * the generated NoItemFragment_ViewBinding. A type of TYPE_NO_ORDER or TYPE_NO_BINDING_CAR sets
 * the matching tip. Any other type still shows the success state but leaves the layout's tip
 * unchanged.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.tortelix.soillalaowner.R;
import com.mvvm.base.BaseFragment;

public class NoItemFragment extends BaseFragment {
    /**
     * These values are passed in the "type" argument to choose the tip.
     */
    public static final int TYPE_NO_ORDER = 100;  //暂无订单
    public static final int TYPE_NO_BINDING_CAR = 101; //没有绑定车辆不可接单

    @BindView(R.id.no_binding_tips)
    TextView noBindingTips;
    @BindView(R.id.no_binding_icon)
    ImageView noBindingIcon;
    @BindView(R.id.no_binding_linear)
    LinearLayout noBindingLinear;
    Unbinder unbinder;
    int type;

    public static NoItemFragment newInstance() {
        return new NoItemFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_binding_car_layout;
    }

    @Override
    protected void onReload() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        Bundle extras = getArguments();
        if (extras == null) {
            // Without arguments, no tip is set and loadManager.showSuccess() is not called.
            return;
        }
        // The default 0 matches neither constant, so no tip is set although the success state is
        // shown.
        type = extras.getInt("type", 0);
        loadManager.showSuccess();
        switch (type) {
            case TYPE_NO_ORDER:
                setTips("暂无订单");
                break;
            case TYPE_NO_BINDING_CAR:
                setTips("暂未绑定车辆不可接单");
                break;
        }

    }

    private void setBackgroundColorRes(int colorRes) {
        noBindingLinear.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    private void setIconRes(int iconRes) {
        noBindingIcon.setImageResource(iconRes);
    }

    /**
     * noBindingTips must already be bound, which the binding does before initView sets the tip.
     */
    private void setTips(String tips) {
        noBindingTips.setText(tips);
    }
}
