/*
 * Runs in one of two modes, set by the pushType extra, which defaults to 0. In mode 0 the list
 * holds the kinds of message, loaded with loadAllMsg and shown through getAllMsgInfo. In any other
 * mode it pages through one kind's messages with loadFindMsg, shown through getFindMsg, and both
 * refresh and load-more end in loadMessages. Both observers are registered in either mode, and
 * createAdapter picks the row adapter that matches the mode.
 */
package com.tortelix.soillalaowner.core.view.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mvvm.common.PreferenceHelper;
import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.view.fragment.message.holder.MsgTypeHolder;
import com.tortelix.soillalaowner.core.vm.MessageViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * The message centre: the kinds of message with their unread counts. Opened with a "pushType" it
 * lists that kind's messages a page at a time, and marks them all read.
 */
public class SysMessageActivity extends BaseListActivity<MessageViewModel> {
    private int pushType;

    @Override
    public void initView(Bundle savedInstanceState) {
        // pushType is read before the base setup, so it already holds the intent's value for
        // createAdapter and the other overrides that branch on it.
        pushType = getIntent().getIntExtra("pushType", 0);
        super.initView(savedInstanceState);
        setTitleText(pushType == 0 ? "消息中心" : getIntent().getStringExtra("typeName"));
        onRefresh();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        if (pushType == 0) {
            return AdapterFactory.getInstance().createMsgTypeAdapter(activity, new MsgTypeHolder(activity));
        }
        return AdapterFactory.getInstance().createOrderMsgAdapter(activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    protected void dataObserver() {
        viewModel.getAllMsgInfo().observe(this, types -> {
            if (types != null) {
                setData(types.getData());
            }
        });
        viewModel.getAllMsgUpdate();
        viewModel.getFindMsg().observe(this, page -> {
            if (page == null || page.getData() == null) {
                return;
            }
            setPageCount(page.getData().getPageCount());
            setData(page.getData().getQueryResult());
            // An empty result shows the placeholder. Only a non-empty first page triggers
            // updateAllMsg, so the mark-read call for this pushType goes out once per refresh and
            // not again on each load-more.
            if (items.isEmpty()) {
                showEmpty("暂无消息");
            } else if (pageNo == 1) {
                viewModel.updateAllMsg(AppState.getUserId(), typeParams());
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (pushType == 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", PreferenceHelper.getInstance.getUserId(activity));
            viewModel.loadAllMsg(AppState.getUserId(), params, true);
        } else {
            loadMessages();
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageNo++;
        loadMessages();
    }

    @Override
    protected void onReload() {
        onRefresh();
    }

    private void loadMessages() {
        HashMap<String, Object> params = typeParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        viewModel.loadFindMsg(AppState.getUserId(), params, pageNo == 1);
    }

    private HashMap<String, Object> typeParams() {
        // A new map on every call keeps the page keys that loadMessages adds out of the map sent
        // with updateAllMsg.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pushType", pushType);
        return params;
    }
}
