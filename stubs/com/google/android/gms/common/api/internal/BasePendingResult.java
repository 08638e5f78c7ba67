// Stand-in for Play services' BasePendingResult (play-services-basement, not served): the result
// of a call made through a stand-in client, handed to its callback on the main thread once set.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import unnamed.ResultCallback;

public class BasePendingResult<R> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private R result;
    private ResultCallback<? super R> callback;

    /** A result that is already set. */
    public static <R> BasePendingResult<R> of(R result) {
        BasePendingResult<R> pending = new BasePendingResult<>();
        pending.setResult(result);
        return pending;
    }

    public final void setResult(R result) {
        ResultCallback<? super R> toCall;
        synchronized (this) {
            this.result = result;
            toCall = callback;
        }
        if (toCall != null) {
            deliver(toCall, result);
        }
    }

    public final void setResultCallback(ResultCallback<? super R> callback) {
        R current;
        synchronized (this) {
            this.callback = callback;
            current = result;
        }
        if (current != null) {
            deliver(callback, current);
        }
    }

    private void deliver(ResultCallback<? super R> toCall, R value) {
        handler.post(() -> toCall.onResult(value));
    }
}
