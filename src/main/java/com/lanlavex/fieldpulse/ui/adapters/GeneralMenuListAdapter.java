/*
 * Shows a list of strings in a RecyclerView, inflating every row from one layout and putting each
 * string in the row's name TextView. The adapter uses the given list directly, so clear also
 * empties the caller's list. A null list shows no rows.
 */
package com.lanlavex.fieldpulse.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlavex.fieldpulse.R;

import java.util.List;

public class GeneralMenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Never replaced after construction; clear changes it in place.
     */
    private List<String> mData;
    private Context mContext;
    public GeneralMenuListAdapter(Context context, List<String> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.general_list_item, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder.
        String item = mData.get(position);
        ((ItemViewHolder) holder).itemNameText.setText(item);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }



    public void clear() {
        if (mData != null) {
            mData.clear();
        }
        // Redraws all rows, even when the list was null.
        this.notifyDataSetChanged();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item_name)
        TextView itemNameText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding fills itemNameText from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }

}
