// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): the base of data-binding classes.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return mRoot;
    }
}
