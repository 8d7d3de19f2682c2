// Stand-in for the Bolt (CardPointe) consumer SDK: why a card could not be tokenized.
package com.bolt.consumersdk.domain;

public class CCConsumerError {
    private final String responseMessage;

    public CCConsumerError(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
