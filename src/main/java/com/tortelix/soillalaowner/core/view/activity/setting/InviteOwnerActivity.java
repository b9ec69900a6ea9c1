/*
 * Shows the signed-in user's invite code, invite count and total amount, and lets the user copy
 * the code, open the reward record list or share an invite link. loadInviteInfo asks the view
 * model for the summary when the screen is built and again on reload. dataObserver then writes the
 * response into the bound text views. Clicks on the three bound views reach onViewClicked, which
 * drops fast repeat taps and then branches on the view id. Copy and share both read the code back
 * from the inviteCode view, so they use whatever the last response filled in.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.ShareUtil;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.ShareDialog;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @desc 邀请车主
 */
public class InviteOwnerActivity extends AbsLifecycleActivity<PersonInforViewModel> {
    /**
     * Filled from the invite-code response in dataObserver, not from the layout.
     */
    @BindView(R.id.invite_code)
    TextView inviteCode;
    @BindView(R.id.invite_soon)
    ImageView inviteSoon;
    @BindView(R.id.total_invite)
    TextView totalInvite;
    @BindView(R.id.total_money)
    TextView totalMoney;

    /**
     * Requests the current user's invite summary as soon as the screen is built. The result
     * arrives through dataObserver.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("邀请车主");
        loadInviteInfo();
    }

    private void loadInviteInfo() {
        viewModel.fetchInviteCode(AppState.getUserId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Runs on each value the invite-code LiveData posts. A response with null data leaves the
        // previous texts unchanged.
        viewModel.getInviteCode().observe(this, information -> {
            if (information.getData() != null) {
                inviteCode.setText(information.getData().getInvitationCode());
                // Appending an empty string turns the count into a String, so setText shows the
                // number itself.
                totalInvite.setText((information.getData().getAskCount()) + "");
                totalMoney.setText(information.getData().getAggregateAmount());
            }
        });
    }

    @OnClick({R.id.copy, R.id.view_record, R.id.invite_soon})
    public void onViewClicked(View v) {
        // Taps that fall inside the ClickUtils fast-click window are ignored before any branch
        // runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.view_record:
                //查看记录
                openActivity(InviteOwnerListActivity.class);
                break;
            case R.id.invite_soon:
                //立即邀请
                new ShareDialog(this, platform -> {
                    shareToPlatform(platform);
                });
                break;
            case R.id.copy:
                //复制
                String codeStr = TextViewUtils.getText(inviteCode);
                // Nothing is copied while the code view is still empty, for example before the
                // first response has arrived.
                if (!TextUtils.isEmpty(codeStr)) {
                    copyToClipboard(codeStr);
                }
                break;
            default:
                break;
        }

    }

    private void shareToPlatform(SHARE_MEDIA platform) {
        // When the client app for the chosen platform is missing, a toast names that app instead
        // of sharing. Platforms other than QQ, Qzone, WeChat, WeChat Moments and Sina get no
        // message at all.
        if (!ShareUtil.isClientInstalled(this, platform)) {
            if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                ToastUtils.show("未安装QQ");
            } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtils.show("未安装微信");
            } else if (platform == SHARE_MEDIA.SINA) {
                ToastUtils.show("未安装新浪微博");
            }
        } else {
            // The shared web page link carries the stored thirdId and the code currently shown in
            // inviteCode as query parameters. The last argument is passed empty.
            ShareUtil.shareWeb(this, "https://api.owner-app.example/user/staticHtml/inviteOwner?thirdId=" + PreferenceHelper.getInstance.getThirdId(context)+"&invitationCode="+TextViewUtils.getText(inviteCode),platform,"");
        }
    }


    @Override
    protected void onReload() {
        super.onReload();
        loadInviteInfo();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    private void copyToClipboard(String src) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        String text = src;
        // Builds a plain-text clip with no label.
        ClipData clip = ClipData.newPlainText(null, text);
        // Set it as primary clip data to copy text to system clipboard
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("复制成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_owner;
    }
}
