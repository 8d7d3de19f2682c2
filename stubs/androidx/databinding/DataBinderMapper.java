// Stand-in for androidx.databinding:databinding-runtime: maps a layout to its generated binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of layoutId over view, or null when layoutId has none. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
