// Stand-in for the Bolt (CardPointe) consumer SDK: the failures a card reader reports. The
// stand-in finds no reader, so it reports none.
package com.bolt.consumersdk.swiper.enums;

public enum SwiperError {
}
