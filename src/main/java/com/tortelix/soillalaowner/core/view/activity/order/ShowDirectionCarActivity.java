/*
 * Lists the vehicles whose identifiers arrive in the "car_list" string-list extra, shows how many
 * there are and lays them out three per row. initView sets the title and fills the count. It then
 * configures a three-column grid with SpaceItemDecoration for horizontal gaps and a fixed bottom
 * gap, and hands the list to ShowDirectionCarAdapter.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.activity.order.adapter.ShowDirectionCarAdapter;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.mvvm.base.AbsLifecycleActivity;

import java.util.List;

public class ShowDirectionCarActivity extends AbsLifecycleActivity<OrderViewModel> {

    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.car_num_hint)
    TextView carNumHint;
    @BindView(R.id.recycler)
    RecyclerView recycler;



    @Override
    protected boolean hasTitleBar() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_direction_car;
    }

    ShowDirectionCarAdapter carAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        List<String> idCards = getIntent().getStringArrayListExtra("car_list");
        setTitleText("指定车辆");

        // Without the extra, the count label keeps its layout text and the adapter still receives
        // null.
        if (idCards != null) {
            carNum.setText(idCards.size()+"");
        }
        recycler.setLayoutManager(new GridLayoutManager(this, 3));

        int spacing = getResources().getDimensionPixelSize(R.dimen.qb_px_65);
        int bottomSpacing = getResources().getDimensionPixelSize(R.dimen.qb_px_58);
        // The span count passed here must match the grid's 3 columns, or the column arithmetic
        // puts gaps on the wrong sides. includeEdge is false, so the row ends get no outer margin.
        recycler.addItemDecoration(new SpaceItemDecoration(3, spacing, bottomSpacing, false));
        carAdapter = new ShowDirectionCarAdapter(this, idCards);
        recycler.setAdapter(carAdapter);
    }

    /**
     * Splits one horizontal spacing among the columns of a grid so each item gets a share on its
     * left and right; every item also gets bottomSpacing below it.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private int bottomSpacing;
        private boolean includeEdge;

        public SpaceItemDecoration(int spanCount, int spacing, int bottomSpacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column
            outRect.bottom = bottomSpacing;
            if (includeEdge) {
                // With spacing 60 and 3 columns, columns 0, 1 and 2 get left 60, 40, 20 and right
                // 20, 40, 60. The outer edges and the inner gaps are therefore all 60.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            } else {
                // With spacing 60 and 3 columns, columns 0, 1 and 2 get left 0, 20, 40 and right
                // 40, 20, 0. Each inner gap is 60 and the row ends get none. Integer division
                // truncates when spacing is not a multiple of spanCount.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            }
        }
    }
}
