/*
 * Lets the user type an invite code and submit it for the current user id. A text watcher shows
 * the clear icon whenever there is text and switches the button to its highlight colours only at
 * exactly eight characters. A tap on the button shows loading and asks the view model to bind the
 * code. The result LiveData, observed in dataObserver, then shows a toast and closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

/**
 * 填写推荐码
 */
public class BindInviteCodeActivity extends AbsLifecycleActivity<PersonInforViewModel> {

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.bind)
    TextView bind;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.bind_cardview)
    CardView bindCardview;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base initView runs first, then the title bar is set up and the watcher is attached
        // once.
        super.initView(savedInstanceState);
        initTitleBar();
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon and greys the button. For example, "abc" shows
                // the clear icon but stays grey, while an eight-character code gets the highlight
                // colours.
                if (s.length() == 0) {
                    clear.setVisibility(View.GONE);
                    bind.setTextColor(ContextCompat.getColor(context, R.color.white));
                    bindCardview.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_dddddd));
                } else {
                    clear.setVisibility(View.VISIBLE);
                    // Length only changes the colours; submission is gated solely on non-empty
                    // text in onViewClicked.
                    if (s.length() == 8) {
                        bind.setTextColor(ContextCompat.getColor(context, R.color.color_3d414c));
                        bindCardview.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_ffd169));
                    } else {
                        bind.setTextColor(ContextCompat.getColor(context, R.color.white));
                        bindCardview.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_dddddd));
                    }
                }
            }
        });
    }

    @OnClick({R.id.bind_cardview, R.id.clear})
    public void onViewClicked(View view) {
        // A tap that ClickUtils reports as too fast is dropped before the id is checked.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bind_cardview:
                // If the text read from edit is empty, nothing is sent and no loading appears.
                if (TextUtils.isEmpty(TextViewUtils.getText(edit))) {
                    return;
                }
                bindInviteCode();
                break;
            case R.id.clear:
                // Setting empty text fires afterTextChanged with length 0, which hides the clear
                // icon and resets the button colours.
                edit.setText("");
                break;
            default:
                break;
        }

    }

    private void bindInviteCode() {
        // The loading indicator is shown before the request; the outcome arrives through
        // getInviteCodeBindResult in dataObserver.
        showLoading();
        // Sends the stored user id with the entered code; the answer comes back only through the
        // LiveData.
        viewModel.addInputUserAskRef(AppState.getUserId(), TextViewUtils.getText(edit));
    }

    @Override
    protected void dataObserver() {
        // The base dataObserver is called first so its own observers are registered along with
        // this one.
        super.dataObserver();
        // Bound to this activity's lifecycle. onChanged does not look at the bean, so every value
        // it receives, null included, shows the toast and finishes the screen.
        viewModel.getInviteCodeBindResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean bean) {
                ToastUtils.show("绑定成功");
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invite_code;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
