/*
 * Shows one page of an app guide. initView reads the page index from the fragment's "page"
 * argument, and showCurrPage makes that page's image visible. A tap on ok is dropped if it comes
 * too soon after an earlier tap. Otherwise it sets the click-experience flag, opens the login
 * screen and finishes the host activity.
 */
package com.tortelix.soillalaowner.core.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.base.BaseFragment;
import com.mvvm.util.ClickUtils;

public class AppGuideFragment extends BaseFragment {
    /**
     * Stays 0 when no arguments are passed, so the first image is shown.
     */
    private int pageIndex=0;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.first_img)
    ImageView firstImg;
    @BindView(R.id.second_img)
    ImageView secondImg;
    @BindView(R.id.third_img)
    ImageView thirdImg;
    @BindView(R.id.fourth_img)
    ImageView fourthImg;
    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_guide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadManager.showSuccess();
        if (getArguments() != null) {
            pageIndex = getArguments().getInt("page");//获取传过来的数据
        }
        showCurrPage();
    }
    /**
     * Index 0 shows firstImg, 1 shows secondImg, and 2 shows fourthImg and hides ok, so the last
     * page cannot be left through ok. Any other index changes nothing, and every view keeps its
     * layout visibility.
     */
    private void showCurrPage(){
        switch (pageIndex) {
            case 0:
                firstImg.setVisibility(View.VISIBLE);
                break;
            case 1:
                secondImg.setVisibility(View.VISIBLE);
                break;
            case 2:
                fourthImg.setVisibility(View.VISIBLE);
                ok.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ok)
    public void onViewClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The flag is written through PreferenceHelper before the screen switches to login.
        PreferenceHelper.getInstance.setClickExperience(getActivity(),true);
        openActivity(LoginNewActivity.class);
        activity.finish();
    }
}
