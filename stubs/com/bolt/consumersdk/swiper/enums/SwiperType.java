// Stand-in for the Bolt (CardPointe) consumer SDK: the kinds of card reader.
package com.bolt.consumersdk.swiper.enums;

public enum SwiperType {
    BBPosDevice
}
