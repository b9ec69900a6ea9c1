/*
 * Shows one TradeRecordListBean per row of a transaction list. bindData fills title, amount,
 * balance and a shortened trade time. It colours the amount first by its sign and then by
 * chargeUpType. A tap on the row opens TransactionDetailsActivity with the bean as the "entity"
 * extra. The adapter calls bindViewHolder, which casts the entity before bindData runs.
 */
package com.tortelix.soillalaowner.core.view.activity.account.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.TradeRecordListBean;
import com.tortelix.soillalaowner.core.view.activity.account.TransactionDetailsActivity;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * @describe: 交易明细列表
 */

public class TransactionListHolder extends ItemHolder {


  public TransactionListHolder(Context context) {
    super(context);
  }


  @Override
  protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object entity) {
    // Throws ClassCastException for any entity other than TradeRecordListBean.
    bindData((ViewHolder) holder, (TradeRecordListBean) entity);
  }

  @Override
  public BaseHolder createViewHolder(View v) {
    return newViewHolder(v);
  }


  @Override
  public int getLayoutId() {
    return R.layout.item_transaction_list;
  }

  public ViewHolder newViewHolder(View view) {
    return new ViewHolder(view);
  }

  static class ViewHolder extends BaseHolder {

    @BindView(R.id.root_rl)
    LinearLayout rootRl;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.time_tv)
    TextView timeTv;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  protected void bindData(@NonNull final ViewHolder holder, @NonNull final TradeRecordListBean mBean) {
    holder.projectNameTv.setText(mBean.getTradeTitle());
    // The text set here is replaced by setAmountText below, which writes the same value after
    // passing it through ClickUtils.safeString.
    holder.moneyTv.setText(mBean.getAmount());
    holder.balanceTv.setText("余额：" + mBean.getBalance());
    // Drops the first five characters; for example "YYYY-MM-DD hh:mm" becomes "MM-DD hh:mm". A
    // time shorter than five characters throws StringIndexOutOfBoundsException, and a null time
    // throws NullPointerException.
    holder.timeTv.setText(mBean.getTradeTime().substring(5, mBean.getTradeTime().length()));

    //+  红色 FF7875，-  黑色 333333
    setAmountText(holder.moneyTv,mBean.getAmount());

    // chargeUpType overrides the sign-based colour: 1 gives red and 2 gives dark grey. Any other
    // value keeps the colour setAmountText chose.
    if(mBean.getChargeUpType() == 1){
      int color = ViewUtils.getColor(context,R.color.color_ff7875);
      holder.moneyTv.setTextColor(color);
    }else if(mBean.getChargeUpType() == 2){
      int color = ViewUtils.getColor(context,R.color.color_333333);
      holder.moneyTv.setTextColor(color);
    }

    holder.rootRl.setOnClickListener(v -> {
      if (ClickUtils.isFastClick()) {
        return;
      }
      Intent intent = new Intent(context, TransactionDetailsActivity.class);
      // putExtra with an object only compiles for Serializable or Parcelable values, so the bean
      // travels whole to the details screen.
      intent.putExtra("entity", mBean);
      context.startActivity(intent);
    });

  }

  /**
   * Writes the amount and colours it red when it starts with "+", otherwise dark grey; for example
   * "+20.00" is red and "-20.00" is grey. Any exception is logged and not thrown, so binding
   * continues.
   */
  private void setAmountText(TextView view, String money){
    try {
      money = ClickUtils.safeString(money);
      view.setText(money);
      boolean isAdd = money.startsWith("+");
      view.setTextColor(ViewUtils.getColor(context, isAdd ? R.color.color_ff7875 : R.color.color_333333));
    }catch (Exception e) {
      ViewUtils.log("setColor", "交易明细:"+ e.toString());
    }
  }
}
