package com.tortelix.soillalaowner.core.view.fragment.recruitment;

/**
 * The full-time tab of the job manager: the owner's long-term positions.
 */
public class JobFragment extends PositionManagerFragment {
}
