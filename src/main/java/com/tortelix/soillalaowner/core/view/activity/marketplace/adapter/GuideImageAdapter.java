/*
 * Shows one image per string path in a list-style view, building each row from the guide_item
 * layout and loading that row's path into its item_iv ImageView through ViewUtils.loadImage.
 */
package com.tortelix.soillalaowner.core.view.activity.marketplace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.ViewHolder;

import java.util.List;

public class GuideImageAdapter extends BaseAdapter {
    private List<String> imagePaths;
    private Context context;

    public GuideImageAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // A null path list counts as empty, so the view shows no rows.
        return imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public Object getItem(int i) {
        return imagePaths.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so an id follows the slot and not the path.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder.getHolder supplies the guide_item row, and its rootView is what the list
        // displays.
        ViewHolder holder = ViewHolder.getHolder(convertView, parent.getContext(), R.layout.guide_item);

        GuideItemHolder guideItemHolder = new GuideItemHolder();
        guideItemHolder.image = holder.findViewTyped(R.id.item_iv, ImageView.class);
        ViewUtils.loadImage(guideItemHolder.image, imagePaths.get(position));

        return holder.rootView;
    }

    static class GuideItemHolder {
        ImageView image;
    }
}
