/*
 * Shows a three-step guide for taking orders (owner certification, adding a vehicle, binding a
 * driver) and sends each step's button to a dialog, a toast or another screen. initData, onReload
 * and refresh() all go through loadData, which asks HomeViewModel.loadIdentify for the current
 * user. The reply comes back through the LiveData observer registered in dataObserver, which hands
 * it to updateIdentifyViews to store its data in identifyData and redraw the rows. The
 * certification row and its click read the cached user bean from AppState. The vehicle and driver
 * rows and their clicks read identifyData, so those clicks depend on a reply having arrived.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.IdentifyBean;
import com.tortelix.soillalaowner.core.view.activity.mechanical.AddVehicleActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.FleetManagementActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderListActivity;
import com.tortelix.soillalaowner.core.vm.HomeViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CertificationHintDialog;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.util.ClickUtils;

public class OrderGuideFragment extends AbsLifecycleFragment<HomeViewModel> {
    @BindView(R.id.title_hint)
    TextView titleHint;
    @BindView(R.id.second_title_hint)
    TextView secondTitleHint;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.to_certification)
    TextView toCertification;
    @BindView(R.id.to_add)
    TextView toAdd;
    @BindView(R.id.to_bind)
    TextView toBind;
    @BindView(R.id.receive_tv)
    TextView receiveTv;
    @BindView(R.id.identify_hint)
    TextView identifyHint;
    @BindView(R.id.add_mechanicals_hint)
    TextView addMechanicalsHint;
    @BindView(R.id.bind_hint)
    TextView bindHint;
    @BindView(R.id.identify_statue)
    ImageView identifyStatue;
    @BindView(R.id.add_statue)
    ImageView addStatue;
    @BindView(R.id.bind_statue)
    ImageView bindStatue;
    /**
     * Data part of the most recent identify reply, null until one with data is observed; it drives
     * the vehicle and driver rows and their clicks.
     */
    private IdentifyBean.DataBean identifyData;

    public static OrderGuideFragment newInstance() {
        return new OrderGuideFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Switches straight to content; this fragment never calls showLoading, so the rows keep
        // their layout defaults until the first reply.
        showContent();
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void onReload() {
        super.onReload();
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The result is not returned here; it is delivered later through getIdentify() to the
        // observer set up in dataObserver.
        viewModel.loadIdentify(AppState.getUserId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((HomeViewModel) viewModel).getIdentify().observe(OrderGuideFragment.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object obj) {
                // The raw Observer receives Object, so the cast assumes getIdentify() only ever
                // carries IdentifyBean values.
                onIdentifyChanged((IdentifyBean) (obj));
            }

            public void onIdentifyChanged(@Nullable final IdentifyBean identifyBean) {
                updateIdentifyViews(identifyBean);
            }
        });
    }

    /**
     * Public entry for the host; does the same request as onReload.
     */
    public void refresh() {
        loadData();
    }

    /**
     * 更新认证页面布局显示
     */
    public void updateIdentifyViews(IdentifyBean identifyBean) {

        // identifyBean must be non-null. identifyData is assigned before the null check, and the
        // to_add and to_bind clicks read it. Until a response with data arrives it stays null and
        // no row is updated; nor is one before home has cached the profile (the host then calls
        // refresh()).
        identifyData = identifyBean.getData();
        if (identifyData == null || AppState.getUserBean() == null) return;
        //认证标识
        int confirmStatus = AppState.getUserBean().getConfirmStatus();
        // Certified: hides the certification button and shows the already_identify icon.
        if (confirmStatus == 4) {//已认证
            identifyHint.setText("车主认证已完成");
            toCertification.setVisibility(View.GONE);//去认证可见性
            identifyStatue.setImageResource(R.mipmap.already_identify);
            identifyStatue.setVisibility(View.VISIBLE);
        } else if (confirmStatus == 0) {
            toCertification.setVisibility(View.VISIBLE);//去认证可见性
            identifyHint.setText("可选择个人实名认证或企业实名认证，最快2小时通过审核");
        } else {
            // Only account types 1 and 0 are handled; any other value leaves the certification row
            // as the previous call set it.
            int accountType = AppState.getUserBean().getAccountType();
            if (accountType == 1) {
                if (AppState.getUserBean().getConfirmStatus() == 5) {
                    identifyHint.setText("认证未通过，请重新认证");
                    toCertification.setVisibility(View.VISIBLE);//去认证可见性
                } else {
                    toCertification.setVisibility(View.VISIBLE);//去认证可见性
                    identifyHint.setText("请继续完成认证验证");
                }
            } else if (accountType == 0) {
                if (AppState.getUserBean().getConfirmStatus() == 5) {
                    identifyHint.setText("认证未通过，请重新认证");
                    toCertification.setVisibility(View.VISIBLE);//去认证可见性
                } else {
                    // openType is consulted only for account type 0. Example: confirmStatus 2 with
                    // openType 1 keeps the button and asks to continue; any other openType hides
                    // the button and shows the under_review icon.
                    if (AppState.getUserBean().getOpenType() == 1) {
                        toCertification.setVisibility(View.VISIBLE);//去认证可见性
                        identifyHint.setText("请继续完成认证验证");
                    } else {
                        identifyHint.setText("我们将在3~5个工作日内为您开通认证，请您耐心等待");
                        toCertification.setVisibility(View.GONE);//去认证可见性
                        identifyStatue.setVisibility(View.VISIBLE);
                        identifyStatue.setImageResource(R.mipmap.under_review);
                    }
                }
            }
        }
        //是否已录入车辆
        if (identifyData.getMachineStatus() == 0) {//未添加车辆
            // Machine status 0: shows the add button with the hint from resources (getText keeps
            // any styling in the string).
            toAdd.setVisibility(View.VISIBLE);
            addMechanicalsHint.setText(activity.getResources().getText(R.string.add_mechanicals_hint));
        } else if (identifyData.getMachineStatus() == 1) {//已添加车辆
            toAdd.setVisibility(View.GONE);
            addMechanicalsHint.setText("更多泥头车可进入车辆管理添加");
            addStatue.setVisibility(View.VISIBLE);
            addStatue.setImageResource(R.mipmap.already_add);
        }
        //是否已绑定司机
        if (identifyData.getDriverStatus() == 0) {//未绑定司机
            // Driver status 0: shows the bind button and the resource hint.
            toBind.setVisibility(View.VISIBLE);
            bindHint.setText(activity.getResources().getString(R.string.bind_mechanicals_hint));
        } else if (identifyData.getDriverStatus() == 1) {//已绑定司机
            toBind.setVisibility(android.view.View.GONE);
            bindStatue.setVisibility(View.VISIBLE);
            bindHint.setText("司机已绑定");
            bindStatue.setImageResource(R.mipmap.already_bind);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_receive_order_guide_new;
    }

    @OnClick({R.id.close_img, R.id.to_certification, R.id.to_add, R.id.to_bind, R.id.receive_tv})
    public void onViewClicked(View view) {
        // A second guard against repeated taps, on top of the debouncing listener the binding
        // class attaches.
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.close_img:
                break;
            case R.id.to_certification:
                // Not started opens the hint dialog with -1. Otherwise account type 1 uses 0, and
                // account type 0 uses 1 when rejected or when openType is 1. Account types other
                // than 0 and 1 do nothing.
                if (AppState.getUserBean().getConfirmStatus() == 0) {
                    new CertificationHintDialog(activity, -1);
                } else {
                    int accountType = AppState.getUserBean().getAccountType();
                    if (accountType == 1) {
                        new CertificationHintDialog(activity, 0);
                    } else if (accountType == 0) {
                        if (AppState.getUserBean().getConfirmStatus() == 0 || AppState.getUserBean().getConfirmStatus() == 5) {
                            new CertificationHintDialog(activity, 1);
                        } else {
                            if (AppState.getUserBean().getOpenType() == 1) {
                                //进行资质验证
                                new CertificationHintDialog(activity, 1);
                            } else {
                                // Account type 0 whose openType is not 1 gets a plain hint dialog
                                // saying the certification is being opened, instead of the
                                // certification dialog.
                                CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
                                commonHintDialog.setContent("您的信息已提交，我们将3~5个工作日内为您开通认证，请您耐心等待。");
                                commonHintDialog.setConfirmText("好的");
                            }
                        }
                    }
                }
                break;
            case R.id.to_add:
                // Gates on the identify reply's own confirm status, not on the user bean that
                // drives the certification row, so the two sources can disagree.
                if (identifyData.getConfirmStatus() == 0) {
                    ToastUtils.show("请先完成车主认证");
                } else {
                    Intent intent = new Intent(activity, AddVehicleActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.to_bind:
                // A driver can only be bound once a vehicle exists; machine status 0 shows a toast
                // instead of opening fleet management.
                if (identifyData.getMachineStatus() == 0) {
                    ToastUtils.show("请先添加泥头车");
                } else {
                    Intent intentVehicle = new Intent(activity, FleetManagementActivity.class);
                    activity.startActivity(intentVehicle);
                }
                break;
            case R.id.receive_tv:
                // The order list opens whatever the guide's progress.
                Intent intent = new Intent(activity, OrderListActivity.class);
                startActivity(intent);
                break;
        }
    }
}
