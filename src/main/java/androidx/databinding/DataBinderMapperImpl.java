/*
 * Maps a layout resource id to a fresh binding over a view that is already inflated, for the
 * layouts listed in getDataBinder. Each branch either calls the binding class's static bind(view)
 * or constructs an Impl class directly with a null binding component. The id checks run in a fixed
 * order, the first match returns, and an unknown id falls through to null. No state is kept
 * between calls, so the mapper can be asked about any view at any time.
 */
package androidx.databinding;

import android.view.View;

import com.engage.engage.databinding.FragmentCallsBinding;
import com.engage.engage.databinding.FragmentListBinding;
import com.engage.engage.databinding.FragmentMessagesBinding;
import com.engage.engage.databinding.FragmentSettingsBinding;
import com.engage.engage.databinding.ItemMessageFileBinding;
import com.engage.engage.databinding.ItemMessageImageBinding;
import com.engage.engage.databinding.ItemMessagePreviewImageBinding;
import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.databinding.ActivitySendOrderBindingImpl;
import com.lanlavex.fieldpulse.databinding.ButtonReeceSelFullBinding;
import com.lanlavex.fieldpulse.databinding.ButtonReeceSelTreeBinding;
import com.lanlavex.fieldpulse.databinding.ButtonReeceSelTwoBinding;
import com.lanlavex.fieldpulse.databinding.ActivityMultiEditFileBindingImpl;
import com.lanlavex.fieldpulse.onboarding.databinding.ScreenLayoutCompanyBinding;
import com.lanlavex.fieldpulse.onboarding.databinding.ScreenLayoutYouBinding;
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding;
import com.lanlavex.fieldpulse.orders.databinding.ActivityFilterOrderBinding;
import com.lanlavex.fieldpulse.orders.databinding.ActivityOrderBinding;
import com.lanlavex.fieldpulse.orders.databinding.OrderListFragmentBinding;

/**
 * The app's layouts that use data binding, each with its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Works as a linear chain of id comparisons. For example, with layoutId equal to
     * R.layout.activity_order, the first eight tests fail and the ninth returns
     * ActivityOrderBinding.bind(view). The view must already be the inflated root of that same
     * layout, because each binding looks its children up by id inside it.
     */
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.screen_layout_company) {
            return ScreenLayoutCompanyBinding.bind(view);
        }
        if (layoutId == R.layout.screen_layout_you) {
            return ScreenLayoutYouBinding.bind(view);
        }
        // This layout and activity_send_order are built with their Impl constructors and a null
        // binding component, not through a static bind method.
        if (layoutId == R.layout.activity_multi_edit_file) {
            return new ActivityMultiEditFileBindingImpl(null, view);
        }
        if (layoutId == R.layout.button_reece_sel_full) {
            return ButtonReeceSelFullBinding.bind(view);
        }
        if (layoutId == R.layout.button_reece_sel_two) {
            return ButtonReeceSelTwoBinding.bind(view);
        }
        if (layoutId == R.layout.button_reece_sel_tree) {
            return ButtonReeceSelTreeBinding.bind(view);
        }
        if (layoutId == R.layout.activity_edit_order) {
            return ActivityEditOrderBinding.bind(view);
        }
        if (layoutId == R.layout.activity_filter_order) {
            return ActivityFilterOrderBinding.bind(view);
        }
        if (layoutId == R.layout.activity_order) {
            return ActivityOrderBinding.bind(view);
        }
        if (layoutId == R.layout.activity_send_order) {
            return new ActivitySendOrderBindingImpl(null, view);
        }
        if (layoutId == R.layout.order_list_fragment) {
            return OrderListFragmentBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_calls) {
            return FragmentCallsBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_list) {
            return FragmentListBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_messages) {
            return FragmentMessagesBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_settings) {
            return FragmentSettingsBinding.bind(view);
        }
        if (layoutId == R.layout.item_message_file) {
            return ItemMessageFileBinding.bind(view);
        }
        if (layoutId == R.layout.item_message_image) {
            return ItemMessageImageBinding.bind(view);
        }
        if (layoutId == R.layout.item_message_preview_image) {
            return ItemMessagePreviewImageBinding.bind(view);
        }
        // Any id not listed here gives null, including ids of layouts whose bindings exist but are
        // left out of this mapper, so callers must check the result.
        return null;
    }
}
