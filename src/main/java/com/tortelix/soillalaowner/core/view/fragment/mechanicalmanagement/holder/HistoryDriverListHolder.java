/*
 * Shows one former driver per row of a history list and opens DriverDetailActivity in history mode
 * when a row is tapped. The list framework calls createViewHolder with the inflated
 * item_mechanicals_driver_management layout, which DriverManagementHolder also uses.
 * bindViewHolder then casts each item to HistoryDriverBean's QueryResultEntity and passes it to
 * a(ViewHolder, entity). The tap handler copies four fields of that entity into a new
 * DriverManagementDetailBean, so the detail screen receives the same bean type as it does from the
 * current driver list.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.soillalaowner.core.data.bean.HistoryDriverBean;
import com.tortelix.soillalaowner.core.view.activity.temporarydriver.DriverDetailActivity;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class HistoryDriverListHolder extends ItemHolder {


    public HistoryDriverListHolder(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        a((ViewHolder) holder, (HistoryDriverBean.DataEntity.QueryResultEntity) item);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return a(view);
    }

    public ViewHolder a(View view) {
        return new ViewHolder(view);
    }

    protected void a(@NonNull HistoryDriverListHolder.ViewHolder holder, @NonNull HistoryDriverBean.DataEntity.QueryResultEntity entity) {
        setText(holder.nameTv, entity.getDriverName());
        // Types 1, 2 and 3 map to 我自己 ("myself"), 我的司机 ("my driver") and 兼职司机 ("part-time
        // driver"); any other type leaves driver_type as it was.
        switch (entity.getDriverType()) {
            case 2:
                setText(holder.driverType, "我的司机");
                break;
            case 3:
                setText(holder.driverType, "兼职司机");
                break;
            case 1:
                setText(holder.driverType, "我自己");
                break;
            default:
                break;
        }
        setText(holder.phoneTv, entity.getDriverPhone());
        // The description reads 绑定时间： ("bind time"), then the start date, 至 ("to") and the end
        // date, with both dates used as given and not formatted.
        setText(holder.workDescTv, "绑定时间：" + entity.getStartDate() + "至" + entity.getEndDate());
        // The bind-state label is hidden on every history row.
        TextViewUtils.setVisible(holder.driverBindStateTv, false);
        holder.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When ClickUtils.isFastClick() is true the tap is ignored.
                if (ClickUtils.isFastClick()) return;
                // Only name, phone, id and driver id are copied, and the other fields of the new
                // bean keep whatever the bean sets by default.
                DriverManagementDetailBean bean = new DriverManagementDetailBean();

                bean.setDriverName(entity.getDriverName());
                bean.setDriverPhone(entity.getDriverPhone());
                bean.setId(entity.getId());
                bean.setDriverId(entity.getDriverId());
                // context is not declared in this class, so it is the field inherited from
                // ItemHolder.
                Intent intent = new Intent(context, DriverDetailActivity.class);
                intent.putExtra("bean", bean);
                // The extra isHistory is set to true here, while DriverManagementHolder's click
                // handler does not set it.
                intent.putExtra("isHistory", true);
                context.startActivity(intent);
            }
        });
    }

    /**
     * All text on the row, including the dates, goes through TextViewUtils.setText.
     */
    private void setText(TextView tv, String content) {
        TextViewUtils.setText(tv, content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mechanicals_driver_management;
    }

    class ViewHolder extends BaseHolder {

        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.driver_type)
        TextView driverType;
        @BindView(R.id.driver_bind_state_tv)
        TextView driverBindStateTv;
        @BindView(R.id.driver_managemen_type_ll)
        LinearLayout driverManagemenTypeLl;
        @BindView(R.id.rl)
        RelativeLayout rl;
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
