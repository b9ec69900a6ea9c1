/*
 * Binds UserInfo rows to an account-list item in one of two modes. A row with an empty username
 * shows only the add controls. Any other row shows avatar, name, phone and a role label, and marks
 * the row whose phone matches the current user's. The current user's phone is read from
 * PreferenceHelper once, in the constructor. Taps on the row root are passed as an adapter
 * position to the listener set through setOnClick.
 */
package com.tortelix.soillalaowner.core.view.activity.account.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.CircleImageView;
import com.mvvm.common.UserInfo;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class AccountManagerHolder extends ItemHolder {

    /**
     * Optional; when null, taps on a row do nothing.
     */
    private OnItemClickListener listener;
    /**
     * Compared against each row's phone to decide which row shows selectImg.
     */
    private String userPhone;

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object entity) {
        // Throws ClassCastException if the adapter hands this holder anything other than a
        // UserInfo.
        bindData((AccountManagerHolder.ViewHolder) holder, (UserInfo) entity);
    }

    @Override
    public BaseHolder createViewHolder(View v) {
        return newViewHolder(v);
    }

    public AccountManagerHolder(Context context) {
        super(context);
        // Read once here, so a later change to the stored user does not change which row is marked
        // until a new holder is built.
        userPhone = PreferenceHelper.getInstance.getUserInfo(context).getPhone();
    }

    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    protected void bindData(@NonNull final ViewHolder holder, @NonNull UserInfo entity) {
        // An empty or null username turns the row into the add entry. Every other view is hidden
        // so a recycled row shows no leftover user data.
        if (TextUtils.isEmpty(entity.getUsername())) {
            holder.addImg.setVisibility(View.VISIBLE);
            holder.add.setVisibility(View.VISIBLE);
            holder.headImg.setVisibility(View.GONE);
            holder.name.setVisibility(View.GONE);
            holder.phone.setVisibility(View.GONE);
            holder.role.setVisibility(View.GONE);
            holder.selectImg.setVisibility(View.GONE);
        } else {
            holder.addImg.setVisibility(View.GONE);
            holder.add.setVisibility(View.GONE);
            holder.headImg.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.phone.setVisibility(View.VISIBLE);
            holder.role.setVisibility(View.VISIBLE);
            // TextUtils.equals treats two nulls as equal, so a row with no phone is marked when
            // the stored phone is also null.
            if (TextUtils.equals(entity.getPhone(), userPhone)) {
                holder.selectImg.setVisibility(View.VISIBLE);
            } else {
                holder.selectImg.setVisibility(View.GONE);
            }

            holder.phone.setText(entity.getPhone());
            holder.name.setText(entity.getUsername());
            ViewUtils.loadImage(holder.headImg, entity.getHeadimage());
            // roleType 2 shows the owner label and 4 shows the driver label. Any other value
            // clears the text, so a recycled row never keeps an earlier label.
            if (entity.getRoleType() == 2) {
                holder.role.setText("(车主)");
            } else if (entity.getRoleType() == 4) {
                holder.role.setText("(司机)");
            } else {
                holder.role.setText("");
            }
        }
        // Set on every bind, replacing the previous listener. The position is taken when the tap
        // happens, so it stays correct after items move.
        holder.rootRl.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (listener != null) {
                listener.onItemClick(getPosition(holder));
            }
        });
    }

    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_account_manager;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and are non-null until the binding
     * is released.
     */
    static class ViewHolder extends com.trecyclerview.holder.BaseHolder {
        @BindView(R.id.head_img)
        CircleImageView headImg;
        @BindView(R.id.add_img)
        ImageView addImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.role)
        TextView role;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.add)
        TextView add;
        @BindView(R.id.root_rl)
        RelativeLayout rootRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
