// Stand-in for the Bolt (CardPointe) consumer SDK: card tokenization. Card payments are billing,
// so this stand-in declines every card.
package com.bolt.consumersdk.network;

import com.bolt.consumersdk.CCConsumerTokenCallback;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;

public class CCConsumerApi {
    public void generateAccountForCard(CCConsumerCardInfo cardInfo, CCConsumerTokenCallback callback) {
        callback.onCCConsumerTokenResponseError(new CCConsumerError("Card declined"));
    }
}
