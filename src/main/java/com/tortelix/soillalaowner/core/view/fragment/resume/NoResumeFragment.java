package com.tortelix.soillalaowner.core.view.fragment.resume;

import android.os.Bundle;

import com.mvvm.base.BaseFragment;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.activity.resume.ResumeActivity;

/**
 * Shown in the job search while the driver has no resume: temporary jobs are open to drivers with
 * one, and a button leads to writing it.
 */
public class NoResumeFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_resume;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getView().findViewById(R.id.create_resume_tv).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            openActivity(ResumeActivity.class);
        });
    }
}
