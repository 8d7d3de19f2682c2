// Stand-in for the Bolt (CardPointe) consumer SDK: the callback of a card tokenization.
package com.bolt.consumersdk;

import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerError;

public interface CCConsumerTokenCallback {
    void onCCConsumerTokenResponseError(CCConsumerError error);

    void onCCConsumerTokenResponse(CCConsumerAccount account);
}
