/*
 * Fills supported-bank rows from SupportBanksBean.DataBean entries. The row shows the bank logo,
 * the bank name and a limit description. bindViewHolder casts the adapter's entity and hands it to
 * bindData. bindData passes each string through ClickUtils.safeString and then to the image loader
 * or the text views.
 */
package com.tortelix.soillalaowner.core.view.activity.account.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.SupportBanksBean;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * @describe:支持银行列表
 */

public class SupportBanksHolder extends ItemHolder {
    /**
     * Holds the same Context that was passed to the ItemHolder constructor.
     */
    private Context context;

    public SupportBanksHolder(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object entity) {
        // Throws ClassCastException if the entity is not a SupportBanksBean.DataBean.
        bindData((SupportBanksHolder.ViewHolder) holder, (SupportBanksBean.DataBean) entity);
    }

    @Override
    public BaseHolder createViewHolder(View v) {
        return newViewHolder(v);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_support_banksr_list;
    }

    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseHolder {

        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.bank_name_tv)
        TextView bankNameTv;
        @BindView(R.id.limited_describe_tv)
        TextView limitedDescribeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected void bindData(@NonNull final ViewHolder holder, @NonNull final SupportBanksBean.DataBean mBean) {
        // Leaves the row untouched for a null bean.
        if (mBean == null) {
            return;
        }

        // The logo string goes through ClickUtils.safeString before ViewUtils.loadImage, as do the
        // name and description below.
        ViewUtils.loadImage(holder.logoIv,ClickUtils.safeString(mBean.getLogo()));
        holder.bankNameTv.setText(ClickUtils.safeString(mBean.getBankName()));
        holder.limitedDescribeTv.setText(ClickUtils.safeString(mBean.getLimitedDescribe()));

    }

    private OnBankSelectListener listener;

    /**
     * Callback type for a chosen bank. It is stored through setListener.
     */
    public interface OnBankSelectListener {
        void onBankSelected(SupportBanksBean.DataBean bank);
    }

    public void setListener(OnBankSelectListener listener) {
        this.listener = listener;
    }
}
