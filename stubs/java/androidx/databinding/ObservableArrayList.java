// Stands in for the Android data-binding runtime library (androidx.databinding:databinding-runtime,
// not served by the registries here), written from this project's callers.
package androidx.databinding;

import java.util.ArrayList;

/**
 * An ArrayList that tells its list callbacks about the changes the project makes (add, set).
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int INSERTED = 1;
    private static final int CHANGED = 2;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, Integer> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, Integer>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int type, Integer position) {
                    if (type == INSERTED) {
                        callback.onItemRangeInserted(sender, position, 1);
                    } else {
                        callback.onItemRangeChanged(sender, position, 1);
                    }
                }
            };

    @SuppressWarnings("rawtypes")
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, Integer> mListeners;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        synchronized (this) {
            if (mListeners == null) {
                mListeners = new CallbackRegistry<>(NOTIFIER);
            }
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        synchronized (this) {
            if (mListeners == null) {
                return;
            }
        }
        mListeners.remove(listener);
    }

    /**
     * Only add(T) and set report changes here. remove, clear, addAll and add at an index change
     * the list without telling the callbacks, whereas the runtime's ObservableArrayList reports
     * all of them.
     */
    @Override
    public boolean add(T object) {
        super.add(object);
        notify(INSERTED, size() - 1);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        notify(CHANGED, index);
        return old;
    }

    private void notify(int type, int position) {
        synchronized (this) {
            if (mListeners == null) {
                return;
            }
        }
        mListeners.notifyCallbacks(this, type, position);
    }
}
