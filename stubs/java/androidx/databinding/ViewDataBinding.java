/*
 * Stand-in for the Data Binding runtime's ViewDataBinding (databinding-runtime is not served):
 * maps tagged views, schedules rebinds on the main thread, and rebinds on LiveData and Observable
 * changes while a lifecycle owner is set. Only the members the generated bindings call.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements Observable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Object[] mListeners;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private final Runnable mRebind = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings on the main thread after the current work, once per batch. */
    protected void requestRebind() {
        if (mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        // The library also skips scheduling while a set lifecycle owner is below STARTED and runs
        // the rebind on a Choreographer frame; this stub posts to the main Handler in every state.
        MAIN.post(mRebind);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData registered before an owner is set starts being observed once one is given. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        for (Object listener : mListeners) {
            if (listener instanceof LiveDataListener) {
                ((LiveDataListener) listener).observe();
            }
        }
    }

    protected void setRootTag(View view) {
        // The library keeps the binding under its own tag key and leaves the plain tag alone; here
        // the plain tag, such as the layout tag string, is replaced, and
        // DataBindingUtil.bind(View) reads it back.
        view.setTag(this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // The library ignores the change that LiveData delivers while the observer is being
        // registered; here that first call reaches onFieldChange and can schedule a rebind.
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private void unregister(int localFieldId) {
        Object old = mListeners[localFieldId];
        if (old instanceof LiveDataListener) {
            ((LiveDataListener) old).data.removeObserver((LiveDataListener) old);
        } else if (old instanceof PropertyListener) {
            ((PropertyListener) old).observable.removeOnPropertyChangedCallback((PropertyListener) old);
        }
        mListeners[localFieldId] = null;
    }

    /** Points slot localFieldId at data; returns whether the slot changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        Object old = mListeners[localFieldId];
        if (old instanceof LiveDataListener && ((LiveDataListener) old).data == data) {
            return false;
        }
        unregister(localFieldId);
        if (data != null) {
            LiveDataListener listener = new LiveDataListener(localFieldId, data);
            mListeners[localFieldId] = listener;
            listener.observe();
        }
        // Returns true even when the slot was already empty and data is null, where the library
        // returns false.
        return true;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Object old = mListeners[localFieldId];
        if (old instanceof PropertyListener && ((PropertyListener) old).observable == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            PropertyListener listener = new PropertyListener(localFieldId, observable);
            mListeners[localFieldId] = listener;
            observable.addOnPropertyChangedCallback(listener);
        }
        return true;
    }

    private final class LiveDataListener implements Observer<Object> {
        final int id;
        final LiveData<?> data;
        LifecycleOwner observedWith;

        LiveDataListener(int id, LiveData<?> data) {
            this.id = id;
            this.data = data;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            if (mLifecycleOwner == null || observedWith == mLifecycleOwner) {
                return;
            }
            data.removeObserver(this);
            observedWith = mLifecycleOwner;
            ((LiveData<Object>) data).observe(mLifecycleOwner, this);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(id, data, 0);
        }
    }

    private final class PropertyListener extends OnPropertyChangedCallback {
        final int id;
        final Observable observable;

        PropertyListener(int id, Observable observable) {
            this.id = id;
            this.observable = observable;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(id, sender, propertyId);
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the layout's views: the root (tag "layout/..._0") at 0, each view tagged
     * "binding_N" at N, and each view whose id is in viewsWithIds at its mapped index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            // The library takes the root's index from the number after the last underscore of its
            // layout tag and fills includes; here the root always goes to 0 and includes is not
            // read.
            if (isRoot && text.startsWith("layout")) {
                index = 0;
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The layouts included with bindings; no layout of this app includes one. */
    protected static class IncludedLayouts {
    }
}
