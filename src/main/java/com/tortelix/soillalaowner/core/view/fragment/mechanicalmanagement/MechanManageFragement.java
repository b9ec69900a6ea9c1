/*
 * A pager with two modes chosen by the "type_id" argument. The value 100, which is also the
 * default, locks swiping and shows an audited list and a pending list. Any other value shows three
 * MechanDoneListFragment tabs, one per job status. initView sets typeLocked before initFragments
 * and getTitles, because both branch on it. EventBus codes 103 and 203 move the locked pager to
 * tab 1 or tab 0 after a 150 ms delay.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.soillalaowner.base.BaseViewPagerFragment;
import com.tortelix.soillalaowner.core.vm.MechanDoneViewModel;
import com.mvvm.event.EventMessage;

import java.util.List;

/**
 * 机械管理->作业
 */
public class MechanManageFragement extends BaseViewPagerFragment<MechanDoneViewModel> {

    public static MechanManageFragement newInstance() {
        return new MechanManageFragement();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing argument defaults to 100, so the locked audit mode is used.
        typeId = getArguments().getInt("type_id", 100);
        super.initView(savedInstanceState);
        typeLocked = typeId == 100;
        if (typeLocked) {
            viewPager.setLocked(true);
        }
        showContent();
        initFragments();
        setupViewPager();
    }

    private void initFragments() {
        if (typeLocked) {
            MechinvalListCheckedFragment driverAudited = new MechinvalListCheckedFragment();
            fragments.add(driverAudited);
            MechanicalListFragment mechanAudited = new MechanicalListFragment();
            fragments.add(mechanAudited);
        } else {
            // Tab i gets "small_type" i, so tab order matches jobStatusNames and the child's
            // statusNames.
            for (int i = 0; i < jobStatusNames.length; i++) {
                MechanDoneListFragment fragment = MechanDoneListFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("small_type", i);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
    }

    @Override
    protected void onReload() {
        super.onReload();
    }

    @Override
    protected String[] getTitles() {
        // Each title array has as many entries as the fragments its mode adds: two when locked,
        // three otherwise.
        return typeLocked ? auditStatusNames : jobStatusNames;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        switch (message.getCode()) {
            case 103:
                setCurrentTab(false);
                break;
            case 203:
                setCurrentTab(true);
                break;
        }
    }

    public void setCurrentTab(boolean isAudited) {
        // Both event codes are ignored in unlocked mode, since the page only moves when typeLocked
        // is true.
        viewPager.postDelayed(() -> {
            if (typeLocked) {
                // Audited selects page 0 (MechinvalListCheckedFragment); pending selects page 1
                // (MechanicalListFragment).
                viewPager.setCurrentItem(isAudited ? 0 : 1);
            }
        }, 150);
    }

    boolean typeLocked;
    int typeId;

    static final String[] auditStatusNames = {"已审核", "待审核"};
    static final String[] jobStatusNames = {"已接单", "进行中", "已完结"};

}
