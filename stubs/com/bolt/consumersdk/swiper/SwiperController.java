// Stand-in for the Bolt (CardPointe) consumer SDK: a card reader (swiper) connection.
package com.bolt.consumersdk.swiper;

public interface SwiperController {
    void setDebugEnabled(boolean enabled);

    void release();
}
