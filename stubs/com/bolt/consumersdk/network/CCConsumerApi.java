// Stand-in for the Bolt (CardPointe) consumer SDK: card tokenization. Card payments are billing,
// so this stand-in declines every card unless a test approves cards.
package com.bolt.consumersdk.network;

import com.bolt.consumersdk.CCConsumerTokenCallback;
import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;

public class CCConsumerApi {
    private static boolean approved;

    /** Only a test's own call lets cards through, each as a stand-in token. */
    public static void approveCards(boolean approve) {
        approved = approve;
    }

    public void generateAccountForCard(CCConsumerCardInfo cardInfo, CCConsumerTokenCallback callback) {
        if (approved) callback.onCCConsumerTokenResponse(new CCConsumerAccount(cardInfo));
        else callback.onCCConsumerTokenResponseError(new CCConsumerError("Card declined"));
    }
}
