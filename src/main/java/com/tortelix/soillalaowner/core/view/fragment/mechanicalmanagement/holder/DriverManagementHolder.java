/*
 * Fills one row of the driver management list from a DriverManagementDetailBean and opens
 * DriverDetailActivity with that bean when the row is tapped. The list framework calls
 * createViewHolder with the inflated item_mechanicals_driver_management layout, then
 * bindViewHolder casts each item and passes it to a(ViewHolder, bean). That method switches on the
 * driver type to choose the type label, the text of driver_bind_state_tv and whether work_desc_tv
 * is shown. For a part-time driver the row also depends on whether the end date has passed and
 * whether pay is settled.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.soillalaowner.core.view.activity.temporarydriver.DriverDetailActivity;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class DriverManagementHolder extends ItemHolder {

    /**
     * Kept from the constructor so the row click handler can build and start the detail Intent.
     */
    private Context context;

    public DriverManagementHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        a((ViewHolder) holder, (DriverManagementDetailBean) item);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return a(view);
    }

    public ViewHolder a(View view) {
        return new ViewHolder(view);
    }

    protected void a(@NonNull ViewHolder holder, @NonNull DriverManagementDetailBean bean) {
        // Hidden first so that a recycled row does not keep the previous driver's description;
        // only the part-time branch shows it again.
        TextViewUtils.setVisible(holder.workDescTv, false);
        setText(holder.nameTv, bean.getDriverName());
        // Type 2 is labelled 我的司机 ("my driver") and type 3 兼职司机 ("part-time driver"). Any other
        // value is treated as the owner's own row, whose name is replaced by 我自己 ("myself").
        switch (bean.getDriverType()) {
            case 2:
                setText(holder.driverType, "我的司机");
                TextViewUtils.setVisible(holder.driverType, true);
                TextViewUtils.setVisible(holder.workDescTv, false);
                // A bind state of 0 shows 未绑定车辆 ("no vehicle bound"); any other value shows the
                // machine card number, which the concatenation with "" turns into a String.
                if (bean.getBindState() == 0) {
                    setText(holder.driverBindStateTv, "未绑定车辆");
                } else {
                    setText(holder.driverBindStateTv, bean.getMachineCardNo() + "" );
                }
                break;
            case 3:
                setText(holder.driverType, "兼职司机");
                TextViewUtils.setVisible(holder.driverType, true);
                TextViewUtils.setVisible(holder.workDescTv, true);

                //判断是否已经过期
                if (TimeUtils.toMillis(bean.getEndDate()) - TimeUtils.toMillis(TimeUtils.getCurrentDate()) < 0) {
                    setText(holder.driverBindStateTv, bean.getMachineCardNo() + "" );
                    TextViewUtils.setVisible(holder.workDescTv, true);
                    // For a finished job, pay state 0 turns the state text into 去支付 ("go to pay")
                    // and adds a note that wages are still unpaid. Any other pay state shows no
                    // vehicle bound and hides the note, so either way the card number set just
                    // before is overwritten.
                    if (bean.getPayState() == 0) {
                        setText(holder.driverBindStateTv, "去支付");
                        setText(holder.workDescTv, "司机工作已结束，还有工资未支付");
                        TextViewUtils.setVisible(holder.workDescTv, true);
                    } else {
                        setText(holder.driverBindStateTv, "未绑定车辆");
                        TextViewUtils.setVisible(holder.workDescTv, false);
                    }
                } else {
                    // While work is not yet over, the note shows the end date followed by 结束工作
                    // ("ends work"), and the state text follows the same bind-state rule as the
                    // other types.
                    TextViewUtils.setVisible(holder.workDescTv, true);
                    holder.workDescTv.setText(bean.getEndDate() + "结束工作");
                    if (bean.getBindState() == 0) {
                        //未绑定
                        setText(holder.driverBindStateTv, "未绑定车辆");
                    } else {
                        setText(holder.driverBindStateTv, bean.getMachineCardNo() + "" );
                    }
                }
                break;
            default:
                setText(holder.nameTv, "我自己");
                TextViewUtils.setVisible(holder.driverType, false);
                TextViewUtils.setVisible(holder.workDescTv, false);
                if (bean.getBindState() == 0) {
                    setText(holder.driverBindStateTv, "未绑定车辆");
                } else {
                    setText(holder.driverBindStateTv, bean.getMachineCardNo() + "" );
                }
                break;
        }
        // The phone number is concatenated with "" before display, so the label always receives a
        // String.
        setText(holder.phoneTv, bean.getDriverPhone() + "");
        // The handler captures this bind's bean, so a recycled row opens the detail screen for the
        // driver it currently shows; the bean is passed as the extra "bean".
        ViewUtils.setOnClickListener(holder.rootLl, view -> {
            Intent intent = new Intent(context, DriverDetailActivity.class);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        });
    }

    /**
     * All text in this holder goes through TextViewUtils.setText, except the end-date note, which
     * calls TextView.setText directly.
     */
    private void setText(TextView tv, String content) {
        TextViewUtils.setText(tv, content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mechanicals_driver_management;
    }

    static class ViewHolder extends BaseHolder {

        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.driver_type)
        TextView driverType;
        @BindView(R.id.driver_bind_state_tv)
        TextView driverBindStateTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.work_desc_tv)
        TextView workDescTv;
        @BindView(R.id.root_ll)
        LinearLayout rootLl;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
