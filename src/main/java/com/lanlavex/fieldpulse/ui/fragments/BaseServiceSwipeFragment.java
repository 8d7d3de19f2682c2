package com.lanlavex.fieldpulse.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlavex.fieldpulse.R;

/**
 * Base of the list fragments. The views below are looked up in the fragment's layout by their ids
 * (swipe_refresh_layout, recycler_view, no_data_layout, img_no_data, txt_no_data, container) and
 * stay null where the layout has none. Pull-to-refresh starts disabled.
 */
public abstract class BaseServiceSwipeFragment extends BaseServiceFragment {

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected View mNoDataLayout;
    protected ImageView mNoDataImage;
    protected TextView mNoDataText;
    /** The layout's root container (id container), for snackbars. */
    protected View container;
    /** True while a next page is being loaded, so scrolling does not ask for it twice. */
    protected boolean isLoading;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mNoDataLayout = view.findViewById(R.id.no_data_layout);
        mNoDataImage = view.findViewById(R.id.img_no_data);
        mNoDataText = view.findViewById(R.id.txt_no_data);
        container = view.findViewById(R.id.container);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The list layout (fragment_swipe_container) unless a subclass has its own.
     */
    @Override
    protected int getContentResId() {
        return R.layout.fragment_swipe_container;
    }

    /**
     * Called when the list shows its last item; subclasses load the next page here.
     */
    protected void onScrolledToBottom() {
    }

    /**
     * Calls onScrolledToBottom when the last item of the adapter is visible.
     */
    protected void checkCurrentScrollPosition(RecyclerView.Adapter adapter, LinearLayoutManager layoutManager) {
        if (adapter != null && layoutManager != null && adapter.getItemCount() > 0
                && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            onScrolledToBottom();
        }
    }
}
