/*
 * Lists the child machine types of one parent type as text rows, with one row highlighted. Binding
 * colours each row by comparing its position with selectedPosition. When a listener is set, a
 * click on a row moves the selection, rebinds every row through notifyDataSetChanged and passes
 * the clicked entity to OnItemClickListener.
 */
package com.tortelix.soillalaowner.core.view.activity.marketplace.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.QueryParentMachineTypeBean;
import com.tortelix.soillalaowner.util.ViewUtils;

import java.util.List;

public class PublicationDetailsRightAdapter1 extends RecyclerView.Adapter {
    /**
     * Position of the highlighted row; because it starts at 0, the first entry is highlighted
     * before any click.
     */
    int selectedPosition = 0;
    private Context context;
    private List<QueryParentMachineTypeBean.DataEntity.ChildVoListEntity> entities;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row inflates item_details_right.
        return createMyViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMyViewHolder((MyViewHolder) holder, position);
    }
    public PublicationDetailsRightAdapter1(Context context, List<QueryParentMachineTypeBean.DataEntity.ChildVoListEntity> entities) {
        this.context = context;
        this.entities=entities;
    }

    @NonNull
    public PublicationDetailsRightAdapter1.MyViewHolder createMyViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_details_right, viewGroup, false);
        return new PublicationDetailsRightAdapter1.MyViewHolder(view);
    }

    public void bindMyViewHolder(@NonNull PublicationDetailsRightAdapter1.MyViewHolder viewHolder, int position) {
        QueryParentMachineTypeBean.DataEntity.ChildVoListEntity entity=entities.get(position);
        // A null entry returns before any view is set, so the holder keeps whatever it last
        // showed.
        if (entity==null)return;
        // The selected row gets color_f96a0e text on a color_f5f5f5 background, and every other
        // row gets color_333333 text on white.
        if (selectedPosition==position){
            viewHolder.textTv.setTextColor(ViewUtils.getColor(context, R.color.color_f96a0e));
            viewHolder.textTv.setBackground(ViewUtils.getDrawable(context, R.color.color_f5f5f5));
        }else {
            viewHolder.textTv.setTextColor(ViewUtils.getColor(context, R.color.color_333333));
            viewHolder.textTv.setBackground(ViewUtils.getDrawable(context, R.color.white));
        }
        viewHolder.textTv.setText(entity.getResourceName());
        // The click handler uses the position captured at bind time. With no listener set, a click
        // does nothing and the highlight stays where it was.
        ViewUtils.setOnClickListener(viewHolder.root,view -> {
            if (listener!=null){
                setSelectedPosition(position);
                listener.onItemClick(entity);
            }
        });

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition= selectedPosition;
        // Rebinding every row is what clears the old highlight; refreshing only the clicked row
        // would leave two rows highlighted.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities==null?0:entities.size();
    }


    @Override
    public long getItemId(int i) {
        // Ids are positions, the same as in GuideImageAdapter.
        return i;
    }
    //inner class of MyViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_tv)
        TextView textTv;
        @BindView(R.id.root)
        LinearLayout root;

        public MyViewHolder(View view) {
            super(view);
            // Binding fills textTv and root, which bindMyViewHolder reads without null checks.
            ButterKnife.bind(this, view);
        }
    }
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener{
        void onItemClick(QueryParentMachineTypeBean.DataEntity.ChildVoListEntity bean);
    }

}
