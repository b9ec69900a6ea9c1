/*
 * Shows the paged list of the signed-in user's reward records on top of BaseListActivity. The base
 * class supplies pageNo, pageSize, hasNextPage and the content, empty and refresh helpers used
 * here. loadList sends the current page and size to the view model at start and on refresh, reload
 * and load-more. dataObserver advances pageNo and sets hasNextPage from the returned page count,
 * then hands the rows to setData. A hint banner shows until the user closes it once, and that
 * choice is kept in PreferenceHelper; while the banner is visible, responses switch
 * pull-to-refresh off. Tapping a row opens InviteOwnerDetailActivity with that row's askId.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.InviteListBean;
import com.tortelix.soillalaowner.core.view.activity.setting.adapter.InviteListHolder;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.mvvm.common.PreferenceHelper;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 奖励记录
 */
public class InviteOwnerListActivity extends BaseListActivity<PersonInforViewModel> {
    @BindView(R.id.hint_rl)
    RelativeLayout hintRl;
    @BindView(R.id.close_im)
    ImageView closeIm;

    /**
     * 关闭了提示
     */
    boolean inviteHintClosed;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("奖励记录");
        // Read once on start. Closing the banner updates both the stored flag and this field.
        inviteHintClosed = PreferenceHelper.getInstance.getCloseInviteHint(context);
        if (inviteHintClosed) {
            hintRl.setVisibility(View.GONE);
        } else {
            hintRl.setVisibility(View.VISIBLE);
            closeIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintRl.setVisibility(View.GONE);
                    // Once the banner is gone nothing blocks pull-to-refresh, so it is switched on
                    // without waiting for the next response.
                    setRefreshEnabled(true);
                    PreferenceHelper.getInstance.closeInviteHint(context);
                    inviteHintClosed = true;
                }
            });
        }
        loadList();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        InviteListHolder inviteListHolder = new InviteListHolder(this);
        inviteListHolder.setOnItemClickListener(new InviteListHolder.OnItemClickListener() {
            @Override
            public void onItemClick(InviteListBean.DataBean.QueryResultBean item) {
                // The row's askId is the only extra that the detail screen reads.
                startActivity(new Intent(context, InviteOwnerDetailActivity.class).putExtra("askId", item.getAskId()));
            }
        });
        return AdapterFactory.getInstance().createInviteListAdapter(this, inviteListHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadList();
    }

    @Override
    protected void onReload() {
        super.onReload();
        loadList();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadList();
    }


    private void loadList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        viewModel.fetchInviteList(AppState.getUserId(), map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getInviteList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleInviteList((InviteListBean) o);
            }

            public void handleInviteList(@Nullable InviteListBean inviteListBean) {
                // A missing data object and an empty result both end in the same empty state, with
                // refresh turned off.
                if (inviteListBean.getData() != null) {
                    if (inviteListBean.getData().getQueryResult() != null && !inviteListBean.getData().getQueryResult().isEmpty()) {
                        // pageNo advances only while more pages remain. Example: pageCount 3 with
                        // pageNo 3 leaves pageNo at 3 and sets hasNextPage to 0.
                        if (inviteListBean.getData().getPageCount() > pageNo) {
                            pageNo++;
                            hasNextPage = 1;
                        } else {
                            hasNextPage = 0;
                        }

                        // Refresh stays off while the hint banner is showing and is turned on once
                        // the banner is hidden.
                        if (hintRl.getVisibility() == View.VISIBLE) {
                            setRefreshEnabled(false);
                        } else {
                            setRefreshEnabled(true);
                        }
                        showContent();
                        setData(inviteListBean.getData().getQueryResult());
                    } else {
                        setRefreshEnabled(false);
                        showEmpty("暂无记录");
                    }
                } else {
                    setRefreshEnabled(false);
                    showEmpty("暂无记录");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.inviate_owner_list;
    }
}
