package com.lanlavex.fieldpulse.mvp.presenter;

import com.lanlavex.fieldpulse.core.mvp.view.View;

/**
 * Java, so Kotlin callers may read isAttached both as a call and as a property.
 */
public interface Presenter<T extends View> {
    void attach(T view);

    void detach();

    boolean isAttached();
}
