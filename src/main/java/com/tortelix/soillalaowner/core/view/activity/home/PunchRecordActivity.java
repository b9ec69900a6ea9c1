/*
 * Screen for the clock-in record: it turns on the title bar, sets its title to "打卡记录" (punch
 * record), and places a PunchRecordFragment, which supplies all the content.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.os.Bundle;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.home.PunchRecordFragment;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.mvvm.base.AbsLifecycleActivity;

public class PunchRecordActivity extends AbsLifecycleActivity<CommonModel> {
    private PunchRecordFragment contentFragment;
    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar();
        setTitleText("打卡记录");
        contentFragment = new PunchRecordFragment();
        // The container id comes from activity_punch_record, so that layout must contain
        // fragment_content.
        addFragment(contentFragment,R.id.fragment_content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_punch_record;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
