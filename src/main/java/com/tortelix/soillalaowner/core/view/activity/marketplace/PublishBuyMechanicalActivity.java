/*
 * Loads the market resource types, flattening each parent's children into one list. It highlights
 * the type whose id matches "sourceId", falling back to the first. Tapping a type replaces the
 * chosen id and name. publish checks the type, title and phone, then sends the form with the
 * publish type. With the new listing's id from the response, it opens NewPublishSuccessActivity
 * carrying the type, name and id, and closes.
 */
package com.tortelix.soillalaowner.core.view.activity.marketplace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.PublishMechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.QueryParentMachineTypeBean;
import com.tortelix.soillalaowner.core.view.activity.marketplace.adapter.PublicationDetailsRightAdapter1;
import com.tortelix.soillalaowner.core.view.activity.order.NewPublishSuccessActivity;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Publishes a listing on the machinery market. Extras: "type", the publish type (0 求购 to 5 卖配件, as
 * NewPublishSuccessActivity names them); "sourceId" and "name", the resource type already chosen, if
 * any. The resource types are listed with the chosen one, else the first, highlighted; once published,
 * NewPublishSuccessActivity shows the listing.
 */
public class PublishBuyMechanicalActivity extends AbsLifecycleActivity<CommonModel> {
    /**
     * Comes from the "type" extra and is 0 when absent; it is sent as realeseType and passed on to
     * the success screen.
     */
    private int publishType;
    /**
     * 0 means no type is chosen, and publish refuses to send while it is 0; a tap or the loaded
     * list replaces it.
     */
    private int sourceId;
    private String sourceName;
    /**
     * Flattened children of all parent types, in parent order.
     */
    private final List<QueryParentMachineTypeBean.DataEntity.ChildVoListEntity> sources = new ArrayList<>();
    private PublicationDetailsRightAdapter1 sourceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_buy_mechanical;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("发布信息");
        publishType = getIntent().getIntExtra("type", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);
        sourceName = getIntent().getStringExtra("name");
        RecyclerView sourceList = findViewById(R.id.publish_source_list);
        sourceList.setLayoutManager(new LinearLayoutManager(this));
        sourceAdapter = new PublicationDetailsRightAdapter1(this, sources);
        sourceAdapter.setOnItemClickListener(bean -> {
            sourceId = bean.getId();
            sourceName = bean.getResourceName();
        });
        sourceList.setAdapter(sourceAdapter);
        findViewById(R.id.publish_submit_tv).setOnClickListener(v -> publish());
        viewModel.request(viewModel.getApi().queryMarketResourceTypeList(AppState.getUserId()), (ResultCallback2<QueryParentMachineTypeBean>) bean -> {
            for (QueryParentMachineTypeBean.DataEntity parent : bean.getData()) {
                sources.addAll(parent.getChildVoList());
            }
            int selected = 0;
            // Keeps the last match; with no match, selected stays 0. Example: sourceId 9 over ids
            // 7, 9, 12 gives index 1; sourceId 0 gives index 0, and sourceId then becomes 7.
            for (int i = 0; i < sources.size(); i++) {
                if (sources.get(i).getId() == sourceId) {
                    selected = i;
                }
            }
            // Skipped for an empty list, so sourceId and sourceName keep the values from the
            // extras.
            if (!sources.isEmpty()) {
                sourceId = sources.get(selected).getId();
                sourceName = sources.get(selected).getResourceName();
            }
            sourceAdapter.setSelectedPosition(selected);
        });
    }

    private void publish() {
        if (ClickUtils.isFastClick()) return;
        String title = text(R.id.publish_title_et);
        String price = text(R.id.publish_price_et);
        String phone = text(R.id.publish_phone_et);
        // The type is checked first, then the title, then the phone format; price, details and
        // name are optional.
        if (sourceId == 0) {
            ToastUtils.show("请选择物资类型");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入标题");
            return;
        }
        if (!InputUtils.isPhone(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("realeseType", publishType);
        params.put("sourceId", sourceId);
        params.put("title", title);
        // An empty price is sent as 0, and "1200" as 1200; MechanicalTradingDetailActivity shows a
        // price of 0 as negotiable.
        params.put("salePrice", TextUtils.isEmpty(price) ? 0 : Integer.parseInt(price));
        params.put("requestDetails", text(R.id.publish_details_et));
        params.put("personName", text(R.id.publish_name_et));
        params.put("personPhone", phone);
        viewModel.request(viewModel.getApi().insertMarketRelease(AppState.getUserId(), params), (ResultCallback2<PublishMechanicalBean>) bean -> {
            Intent intent = new Intent(this, NewPublishSuccessActivity.class);
            // The new listing's id from the response goes out as a string under "id", alongside a
            // fixed type of 1.
            intent.putExtra("id", String.valueOf(bean.getData()));
            intent.putExtra("type", 1);
            intent.putExtra("publishType", publishType);
            intent.putExtra("name", sourceName);
            intent.putExtra("sourceId", sourceId);
            startActivity(intent);
            finish();
        });
    }

    private String text(int editTextId) {
        // Returns the trimmed text of the given EditText; the id must name an EditText in this
        // layout, or the cast fails.
        return ((EditText) findViewById(editTextId)).getText().toString().trim();
    }
}
