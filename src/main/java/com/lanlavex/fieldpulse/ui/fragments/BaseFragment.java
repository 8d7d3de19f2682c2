/*
 * Subclasses supply only a layout id. onCreateView inflates it with the container's layout params
 * but does not attach it, since the fragment manager adds the returned view itself.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is the layout that getContentResId names.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getContentResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentResId(), container, false);
    }
}
