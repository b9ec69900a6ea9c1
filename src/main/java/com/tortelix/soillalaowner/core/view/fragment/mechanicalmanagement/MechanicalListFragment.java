package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

/**
 * 待审核: the owner's trucks waiting for audit.
 */
public class MechanicalListFragment extends MechinvalListCheckedFragment {

    @Override
    protected int auditStatus() {
        return 0;
    }
}
