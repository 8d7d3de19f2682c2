// Stand-in for the Bolt (CardPointe) consumer SDK: connects to a card reader. No reader is ever
// found here, so the listener hears at once that the reader is disconnected.
package com.bolt.consumersdk.swiper;

import android.app.Activity;

import com.bolt.consumersdk.swiper.enums.SwiperType;

public class CCSwiperControllerFactory {
    public SwiperController create(Activity activity, SwiperType type, SwiperControllerListener listener,
                                   String deviceAddress, boolean autoConnect) {
        activity.runOnUiThread(listener::onSwiperDisconnected);
        return new SwiperController() {
            @Override
            public void setDebugEnabled(boolean enabled) {
            }

            @Override
            public void release() {
            }
        };
    }
}
