package androidx.databinding;

import android.view.View;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.onboarding.databinding.ScreenLayoutCompanyBinding;
import com.lanlavex.fieldpulse.onboarding.databinding.ScreenLayoutYouBinding;

/**
 * The app's layouts that use data binding, each with its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.screen_layout_company) {
            return ScreenLayoutCompanyBinding.bind(view);
        }
        if (layoutId == R.layout.screen_layout_you) {
            return ScreenLayoutYouBinding.bind(view);
        }
        return null;
    }
}
