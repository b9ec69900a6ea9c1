/*
 * Shows a list of reported exceptions in pending or solved mode, chosen by the integer "type"
 * extra, and passes that same mode to an IssueExceptionListFragment placed in fragment_content. In
 * pending mode, the right text in the title bar opens a second instance of this activity in solved
 * mode. An event with code 1047 rewrites the title with a count.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.order.IssueExceptionListFragment;
import com.mvvm.event.EventMessage;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

/**
 * explain:异常上报
 */
public class IssueExceptionActivity extends AbsLifecycleActivity {
    public static final int TYPE_PENDING = 0;
    public static final int TYPE_SOLVED = 1;
    private int type = TYPE_PENDING;

    @Override
    public void initView(Bundle bundle) {
        initTitleBar();
        // A missing extra falls back to TYPE_PENDING; any value other than TYPE_PENDING takes the
        // solved branch below.
        type = getIntent().getIntExtra("type", TYPE_PENDING);
        if (type == TYPE_PENDING) {
            setTitleRightText(getString(R.string.has_solved));
        } else {
            setTitleText(getString(R.string.solved_exception));
        }
        setRightTextColor(ContextCompat.getColor(context, R.color.color_108ee9));
        setTitleRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(activity, IssueExceptionActivity.class);
                intent.putExtra("type", TYPE_SOLVED);
                context.startActivity(intent);
            }
        });
        // 传递数据给fragment
        IssueExceptionListFragment issueExceptionListFragment = new IssueExceptionListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        issueExceptionListFragment.setArguments(arguments);

        addFragment(issueExceptionListFragment, R.id.fragment_content);
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage == null) return;
        if (eventMessage.getCode() == 1047) {
            // The count is read from the event data under the key "count" and fills the
            // issue_exception format string; for example, 3 gives that string with 3 in place of
            // its placeholder.
            int count = (Integer) eventMessage.getData().get("count");
            setTitleText(String.format(getResources().getString(R.string.issue_exception), count));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
