// Stand-in for the Bolt (CardPointe) consumer SDK: the card details typed in by the user.
package com.bolt.consumersdk.domain;

public class CCConsumerCardInfo {
    private String cardNumber;
    private String expirationDate;
    private String cvv;
    private String postalCode;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
