// Stand-in for the Bolt (CardPointe) consumer SDK: a card reader's battery level.
package com.bolt.consumersdk.swiper.enums;

public enum BatteryState {
    CRITICALLY_LOW
}
