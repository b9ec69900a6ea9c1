/*
 * Hosts two tabs in a locked ViewPager: full-time jobs in JobFragment and part-time jobs in
 * PartTimeJobFragment, plus a publish button for new jobs. initView fills the title list, then
 * setupTabs copies it into titleArray and adds the fragments in the same order before
 * setupViewPager runs. As a result, getTitles and getFragments line up by position. When the
 * screen was opened with the successJump extra, leaving it posts event code 10001, and an incoming
 * event code 10000 closes it.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseViewPageActivity;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.JobFragment;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.PartTimeJobFragment;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;
import com.tortelix.soillalaowner.widget.pop.SelectPopWindow;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RecruitJobManagerActivity extends BaseViewPageActivity<RecruitmentViewModel> {


    private List<String> titles = new ArrayList<>();
    private boolean successJump = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusBar();
        // Read once from the intent; both the title back button and onBackPressed check it.
        successJump = getIntent().getBooleanExtra("successJump", false);
        setTitleLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (successJump) {
                    EventBus.getDefault().post(new EventMessage(10001));
                }
                finish();
            }
        });
        setTitleText(getString(R.string.recruit_job_manage));
        titles.add("全职职位");
        titles.add("兼职职位");
        viewPager.setLocked(true);

        setupTabs();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (successJump) {
            EventBus.getDefault().post(new EventMessage(10001));
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recuit_job_manage;
    }

    private void setupTabs() {
        // titleArray gets one entry per title, two here, matching the two fragments that
        // addFragments adds next.
        int tabCount = titles.size();
        this.titleArray = new String[tabCount];
        for (int i = 0; i < tabCount; i++) {
            String item = titles.get(i);
            titleArray[i] = item;
        }
        addFragments();
        this.setupViewPager();
    }


    private void addFragments() {
        // Index 0 is the full-time tab ("全职职位") and index 1 the part-time tab ("兼职职位"), in the
        // same order as titles.
        JobFragment jobFragment = new JobFragment();
        fragments.add(jobFragment);
        PartTimeJobFragment partTimeJobFragment = new PartTimeJobFragment();
        fragments.add(partTimeJobFragment);
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String[] getTitles() {
        return titleArray;
    }

    @Override
    protected boolean useBackgroundColor() {
        return true;
    }


    @Override
    public void handleEvent(EventMessage message) {
        if (message == null) return;

        // RecruitDriverActivity posts code 10000 when it is left after a successful jump, so the
        // two screens close together.
        if (message.getCode() == 10000) {
            finish();
        }
    }

    @OnClick(R.id.publish)
    public void onViewClicked() {

        // Publishing stops when checkCertified returns false.
        if (!ViewUtils.checkCertified(this.activity)) {
            return;
        }

        // Offers the same choices as RecruitDriverActivity but passes fromType 2 instead of 1;
        // choices other than 0 and 1 are ignored.
        new SelectPopWindow(this.context, SelectPopWindow.TYPE_JOB, type -> {
            if (type == 0) {
                Intent intent = new Intent(context, EditJobActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("fromType", 2);
                startActivity(intent);
            } else if (type == 1) {
                Intent extra = new Intent(context, TempJobPublishActivity.class);
                extra.putExtra("fromType", 2);
                startActivity(extra);
            }
        });

    }
}
