// Stand-in for the Bolt (CardPointe) consumer SDK: the events of a card reader.
package com.bolt.consumersdk.swiper;

import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerError;
import com.bolt.consumersdk.swiper.enums.BatteryState;
import com.bolt.consumersdk.swiper.enums.SwiperError;

public interface SwiperControllerListener {
    void onLogUpdate(String message);

    void onSwiperConnected();

    void onLCDDisplayUpdate(String message);

    void onRemoveCardRequested();

    void onTimeout();

    void onCardRemoved();

    void onDeviceConfigurationUpdate(String message);

    void onConfigurationComplete(boolean success);

    void onStartTokenGeneration();

    void onSwiperDisconnected();

    void onTokenGenerated(CCConsumerAccount account, CCConsumerError error);

    void onConfigurationProgressUpdate(double progress);

    void onDeviceBusy();

    void onSwiperReadyForCard();

    void onError(SwiperError error);

    void onBatteryState(BatteryState state);
}
