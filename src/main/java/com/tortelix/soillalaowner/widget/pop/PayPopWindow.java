/*
 * Bottom sheet for choosing how to pay a fixed amount, laid out so that only the wallet option is
 * visible. On initViews it shows a loading indicator and fetches the user's wallet. It then
 * formats the amount to two decimals, shows the wallet row and, if the balance is below the
 * amount, shows a shortfall notice. Tapping a row records the type and ticks its image. Confirm
 * refuses while the shortfall notice is visible; otherwise it reports the chosen type to
 * OnPayTypeListener and dismisses. Both loaders and the dismiss wrapper share the loadingHelper
 * field.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseDialog;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.PayWayInfor;
import com.tortelix.soillalaowner.core.data.bean.WalletInfor;
import com.tortelix.soillalaowner.api.observer.RequestObserver;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.loading.LoadingHelper;
import com.mvvm.rx.scheduler.MainThreadScheduler;
import com.mvvm.util.ClickUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付popwindow
 */
public class PayPopWindow extends BaseDialog {

    //支付宝
    public static final int TYPE_ALIPAY = 0;
    //微信
    public static final int TYPE_WECHAT = 1;
    //银联
    public static final int TYPE_UNIONPAY = 2;
    //钱包
    public static final int TYPE_WALLET = 3;

    @BindView(R.id.pay_tv)
    TextView activityAbsorptionButTv;

    @BindView(R.id.pay_close)
    ImageView closeImage;

    private OnPayTypeListener onPayTypeListener;
    private LoadingHelper loadingHelper;


    @BindView(R.id.money_hint)
    TextView moneyHint;
    @BindView(R.id.money)
    TextView moneyTv;
    @BindView(R.id.total_money_tv)
    TextView totalMoneyTv;
    @BindView(R.id.wait_to_pay_hint)
    TextView waitToPayHint;
    @BindView(R.id.wait_to_pay)
    TextView waitToPay;
    @BindView(R.id.available_money)
    TextView availableMoney;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.pay_type_linear)
    LinearLayout typeLinear;

    @BindView(R.id.zhifu_pay_linear)
    RelativeLayout zhifuLinear;

    @BindView(R.id.wei_pay_linear)
    RelativeLayout weiLinear;

    @BindView(R.id.union_pay_linear)
    RelativeLayout unionLinear;

    @BindView(R.id.walet_pay_linear)
    RelativeLayout waletLinear;

    @BindView(R.id.zhifu_pay_select)
    ImageView zhifuPaySelect;

    @BindView(R.id.wei_pay_select)
    ImageView weiPaySelect;

    @BindView(R.id.union_pay_select)
    ImageView unionPaySelect;

    @BindView(R.id.walet_pay_select)
    ImageView waletPaySelect;

    @BindView(R.id.zhifu_pay_image)
    ImageView zhifuPayImage;

    @BindView(R.id.wei_pay_image)
    ImageView weiPayImage;

    @BindView(R.id.union_pay_image)
    ImageView unionPayImage;

    @BindView(R.id.walet_pay_image)
    ImageView waletPayImage;

    @BindView(R.id.not_available_money)
    TextView notAvailableMoney;
    @BindView(R.id.total_work)
    TextView totalWork;
    @BindView(R.id.total_work_hint)
    TextView total_work_hint;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * The order matches TYPE_ALIPAY to TYPE_WALLET (index 0 to 3), because selectPayType uses the
     * type as the array index.
     */
    @BindViews({R.id.zhifu_pay_select, R.id.wei_pay_select, R.id.union_pay_select, R.id.walet_pay_select})
    ImageView[] selectImages;

    /**
     * Stays -1 until a row is tapped, and confirmPay passes it on unchanged, so confirming without
     * a choice reports -1.
     */
    private int selectedPayType = -1;
    /**
     * Boxed, and unboxed for formatting and for the balance comparison, so it must be non-null for
     * both.
     */
    private Double payAmount;

    public PayPopWindow(@NonNull Context context, Double payAmount) {
        super(context);
        this.payAmount = payAmount;
        show();
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        // The remaining views are filled only when this request ends, through showWalletState in
        // every callback.
        loadWalletInfo();
    }

    /**
     * 显示钱包相关信息
     */
    private void showWalletState() {
        // The pattern "0.00" always gives two decimals: 12.5 becomes "12.50", and 3 becomes
        // "3.00".
        String payAmountStr = new DecimalFormat("0.00").format(payAmount);
        // Returns before touching any view when moneyTv is null.
        if (moneyTv == null) return;
        moneyTv.setText(payAmountStr);
        // showTotalState swaps rl for ll and writes the same two-decimal amount into totalMoneyTv.
        showTotalState();
        // Only the wallet row is shown, and the other three payment rows are hidden.
        waletLinear.setVisibility(View.VISIBLE);
        zhifuLinear.setVisibility(View.GONE);
        weiLinear.setVisibility(View.GONE);
        unionLinear.setVisibility(View.GONE);
    }

    @OnClick({R.id.pay_close, R.id.union_pay_linear, R.id.walet_pay_linear, R.id.wei_pay_linear, R.id.zhifu_pay_linear, R.id.confir})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.pay_close:
                dismiss();
                break;

            case R.id.zhifu_pay_linear://支付宝支付
                // Each row stores its type and redraws the ticks; the stored value is what confirm
                // reports.
                selectedPayType = TYPE_ALIPAY;
                selectPayType(TYPE_ALIPAY);
                break;

            case R.id.wei_pay_linear://微信支付
                selectedPayType = TYPE_WECHAT;
                selectPayType(TYPE_WECHAT);
                break;

            case R.id.union_pay_linear://银联支付
                selectedPayType = TYPE_UNIONPAY;
                selectPayType(TYPE_UNIONPAY);
                break;

            case R.id.walet_pay_linear://钱包支付
                selectedPayType = TYPE_WALLET;
                selectPayType(TYPE_WALLET);
                break;

            case R.id.confir:
                confirmPay();
                break;

            default:
                break;
        }
    }

    private void selectPayType(int payType) {
        for (int i = 0; i < selectImages.length; i++) {
            // Only the matching image gets the tick and the others are cleared, so a type outside
            // 0 to 3, such as -1, clears all four.
            if (i == payType) {
                selectImages[i].setImageResource(R.mipmap.selected);
            } else {
                selectImages[i].setImageBitmap(null);
            }
        }
    }

    private void confirmPay() {
        // The notice's visibility is the only record of an insufficient balance, and it is set by
        // loadWalletInfo's onSuccess.
        if (notAvailableMoney.getVisibility() == View.VISIBLE) {
            ToastUtils.show("余额不足");
            return;
        }
        if (onPayTypeListener != null) {
            onPayTypeListener.onPayTypeChosen(selectedPayType);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }


    public void setOnPayTypeListener(OnPayTypeListener onPayTypeListener) {
        this.onPayTypeListener = onPayTypeListener;
    }

    public interface OnPayTypeListener {
        void onPayTypeChosen(int payType);
    }


    public void showTotalState() {
        // Skips all updates when rl is null.
        if (rl == null) return;
        rl.setVisibility(View.GONE);
        ll.setVisibility(View.VISIBLE);
        String payAmountStr = new DecimalFormat("0.00").format(payAmount);
        totalMoneyTv.setText(payAmountStr);
    }


    private void loadPayWays() {
        // Replaces the shared loadingHelper, so from then on the dismiss wrapper clears only this
        // helper's requests.
        loadingHelper = new LoadingHelper() {
            @Override
            public Activity getActivity() {
                return null;
            }
        };

        /**
         * 获取支付列表
         */
        loadingHelper.addDisposable(loadingHelper.apiService.getPayWay(AppState.getUserId(), 1)
                .compose(MainThreadScheduler.create()).subscribeWith(new RequestObserver<PayWayInfor>() {
            @Override
            public void onSuccess(PayWayInfor payWayInfor) {
                // Each null check skips the update when the response, its data or its pay-way list
                // is missing.
                if (payWayInfor != null && payWayInfor.getData() != null) {
                    if (payWayInfor.getData().getPayWays() != null) {
                        setPayWays(payWayInfor.getData().getPayWays());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(String msg) {

            }
        }));
    }

    private void loadWalletInfo() {
        // Replaces the shared helper. Its getActivity casts the dialog's context, which throws
        // ClassCastException when that context is not an Activity.
        loadingHelper = new LoadingHelper() {
            @Override
            public Activity getActivity() {
                return (Activity) PayPopWindow.this.context;
            }
        };
        loadingHelper.showLoading();
        /**
         * 获取钱包信息
         */
        HashMap<String, Object> param = new HashMap<>();
        loadingHelper.addDisposable(loadingHelper.apiService.queryTenantryWallet(AppState.getUserId(), param)
                .compose(MainThreadScheduler.create()).subscribeWith(new RequestObserver<WalletInfor>() {
            @Override
            public void onSuccess(WalletInfor walletInfor) {
                if (loadingHelper != null) {
                    loadingHelper.dismissLoading();
                }
                // The layout is applied even when the response has no data; the balance text and
                // the shortfall check are then skipped.
                showWalletState();
                if (walletInfor != null && walletInfor.getData() != null) {
                    availableMoney.setText("(剩余¥" + walletInfor.getData().getTotalAmount() + ")");
                    // getTotalAmount() must be numeric text. Example: a balance of "10.00" against
                    // a payAmount of 12.5 gives 10.0 < 12.5, so the notice shows and confirmPay
                    // refuses.
                    double totalMoney = Double.parseDouble(walletInfor.getData().getTotalAmount());
                    // An equal balance and amount counts as enough. This code only ever shows the
                    // notice and never hides it again.
                    if (totalMoney < payAmount) {
                        notAvailableMoney.setText("余额不足，剩余" + walletInfor.getData().getTotalAmount() + "元");
                        notAvailableMoney.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Repeats what onSuccess does; showWalletState only sets text and visibility, so
                // running it again leaves the same screen.
                showWalletState();
                if (loadingHelper != null) {
                    loadingHelper.dismissLoading();
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the amount and wallet row are still shown, but the balance text and
                // shortfall notice are left untouched and the server message is toasted.
                showWalletState();
                if (loadingHelper != null) {
                    loadingHelper.dismissLoading();
                }
                ToastUtils.show(msg);
            }
        }));
    }

    private void setPayWays(List<PayWayInfor.DataBean.PayWaysBean> payWaysBeans) {
        // Shows the wallet row and hides the other three, the same row layout that showWalletState
        // applies.
        waletLinear.setVisibility(View.VISIBLE);
        zhifuLinear.setVisibility(View.GONE);
        weiLinear.setVisibility(View.GONE);
        unionLinear.setVisibility(View.GONE);

    }

    /**
     * Setting a dismiss listener also makes dismissal hide the loading indicator and clear
     * loadingHelper's requests.
     */
    @Override
    public void setOnDismissListener(@Nullable final DialogInterface.OnDismissListener onDismissListener) {
        // Wraps the caller's listener: the cleanup runs first, and it still runs when the caller
        // passes null.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // loadingHelper is null until loadWalletInfo or loadPayWays assigns it.
                if (loadingHelper != null) {
                    loadingHelper.dismissLoading();
                    loadingHelper.clearDisposables();
                }
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.popwindow_pay_layout;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return true;
    }


}
