package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the LiveEventBus library, which no registry serves: events by key on androidx
 * LiveData. An observer gets only what is posted after it starts observing, while its owner is
 * active; a post from another thread is delivered on the main thread.
 */
public final class LiveEventBus {
    private static final LiveEventBus BUS = new LiveEventBus();
    private final Map<String, Observable<Object>> channels = new HashMap<>();

    public static LiveEventBus get() {
        return BUS;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Observable<>();
            channels.put(key, channel);
        }
        return (Observable<T>) channel;
    }

    public static class Observable<T> {
        private final MutableLiveData<Object[]> data = new MutableLiveData<>();
        private int posted;

        public synchronized void post(final T value) {
            final Object[] event = {++posted, value};
            new Handler(Looper.getMainLooper()).post(() -> data.setValue(event));
        }

        @SuppressWarnings("unchecked")
        public synchronized void observe(LifecycleOwner owner, final Observer<T> observer) {
            final int seen = posted;
            data.observe(owner, event -> {
                if ((Integer) event[0] > seen) {
                    observer.onChanged((T) event[1]);
                }
            });
        }
    }
}
