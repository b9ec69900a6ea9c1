/*
 * Shows a list of strings in a RecyclerView, one per row of item_direction_car, putting each
 * string into the row's project_tv text view.
 */
package com.tortelix.soillalaowner.core.view.activity.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

import java.util.List;

public class ShowDirectionCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> items;

    public ShowDirectionCarAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_direction_car, parent, false);
        return new ProjectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProjectViewHolder sv = (ProjectViewHolder) holder;
        sv.projectTv.setSelected(true);
        String item = items.get(position);
        // A null entry skips setText, so a recycled row keeps the text of the string it showed
        // before.
        if (item != null) {
            sv.projectTv.setText(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return null == items || items.isEmpty() ? 0 : items.size();
    }

    class ProjectViewHolder extends RecyclerView.ViewHolder {

        public TextView projectTv;

        public ProjectViewHolder(View v) {
            super(v);
            projectTv = (TextView) v.findViewById(R.id.project_tv);
        }
    }
}
