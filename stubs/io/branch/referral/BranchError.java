// Stand-in for Branch (io.branch.sdk.android, deep links): the error a session reports.
package io.branch.referral;

public class BranchError {

    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
