/*
 * Binds one off-market listing to a row from item_sold_out and sends taps on its put-back button
 * to a single listener. SoldOutFragment sets that listener with setOnPutBack before the adapter is
 * built, and until one is set, taps do nothing. The picture shown is the first entry of the
 * listing's comma-separated picture list.
 */
package com.tortelix.soillalaowner.core.view.fragment.settings.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.NewMechanicalBean;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One listing taken off the market: its first picture, title, machine type and area, and when it
 * was published; its button puts it back on the market through the listener.
 */
public class SoldOutHolder extends ItemHolder<NewMechanicalBean, SoldOutHolder.ViewHolder> {

    /**
     * Null until setOnPutBack is called. It is shared by all rows this holder binds and is read
     * when a tap happens, not when the row is bound.
     */
    private OnPutBackListener listener;

    public SoldOutHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sold_out;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull NewMechanicalBean item) {
        String pictures = item.getSalePictures();
        // Only the first comma-separated path is loaded, e.g. a,b,c loads a. A null or empty list
        // passes null to ViewUtils.loadImage.
        ViewUtils.loadImage(holder.picture, TextUtils.isEmpty(pictures) ? null : pictures.split(",")[0]);
        holder.title.setText(item.getTitle());
        // Machine type and area are joined by two spaces.
        holder.desc.setText(item.getMachineTypeName() + "  " + item.getAreaName());
        holder.time.setText(item.getCreateTime());
        holder.putBack.setOnClickListener(v -> {
            // Quick repeat taps are dropped, so one tap sends one put-back.
            if (ClickUtils.isFastClick()) return;
            if (listener != null) {
                listener.onPutBack(item);
            }
        });
    }

    /**
     * Replaces any listener set before, for every row this holder binds.
     */
    public void setOnPutBack(OnPutBackListener listener) {
        this.listener = listener;
    }

    public interface OnPutBackListener {
        void onPutBack(NewMechanicalBean item);
    }

    static class ViewHolder extends BaseHolder {
        ImageView picture;
        TextView title;
        TextView desc;
        TextView time;
        TextView putBack;

        ViewHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.sold_out_iv);
            title = view.findViewById(R.id.sold_out_title_tv);
            desc = view.findViewById(R.id.sold_out_desc_tv);
            time = view.findViewById(R.id.sold_out_time_tv);
            putBack = view.findViewById(R.id.sold_out_put_back_tv);
        }
    }
}
