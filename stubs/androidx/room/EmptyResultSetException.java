// Stand-in for androidx.room:room-rxjava2 (not served by Maven Central): the error a Single query emits when it finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
