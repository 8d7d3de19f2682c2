// Stand-in for the Bolt (CardPointe) consumer SDK: a tokenized card. The stand-in API makes one
// only for a test that approves cards.
package com.bolt.consumersdk.domain;

public class CCConsumerAccount {
    private String token;
    private String expirationDate;
    private String name;

    public CCConsumerAccount(CCConsumerCardInfo card) {
        token = "stand-in-" + card.getCardNumber().substring(Math.max(0, card.getCardNumber().length() - 4));
        expirationDate = card.getExpirationDate();
    }

    public String getToken() {
        return token;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getName() {
        return name;
    }
}
