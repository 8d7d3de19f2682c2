// Stand-in for the Bolt (CardPointe) consumer SDK: a tokenized card. The stand-in API never makes
// one, as it declines every card.
package com.bolt.consumersdk.domain;

public class CCConsumerAccount {
    private String token;
    private String expirationDate;
    private String name;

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
