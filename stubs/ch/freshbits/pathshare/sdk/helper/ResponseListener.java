// Stand-in for the Pathshare SDK (location sharing).
package ch.freshbits.pathshare.sdk.helper;

public interface ResponseListener {
    void onSuccess();

    void onError(Throwable throwable);
}
