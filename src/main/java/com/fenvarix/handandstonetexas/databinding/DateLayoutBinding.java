/*
 * Wraps the date_layout layout, which gives code no views beyond its root. The constructor maps
 * the tree into a 1-slot array, clears the root's layout tag and marks the binding dirty. The
 * layout declares no variables, so the rebind cycle only sets and clears mDirtyFlags, always under
 * a lock on this.
 */
package com.fenvarix.handandstonetexas.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvarix.handandstonetexas.R;

/**
 * Binding for date_layout: the root view only, with no variables or bound expressions.
 */
public class DateLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is mapped by id; only the root takes a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set until the first executeBindings clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root must carry the tag "layout/date_layout_0"; the static bind method checks this.
     */
    public DateLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // A single slot, for the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag so setRootTag can put the binding on the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the layout, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and keeps none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; nothing else is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.<DateLayoutBinding>inflate(inflater, R.layout.date_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.date_layout, null, false), bindingComponent);
    }
    @NonNull
    public static DateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DateLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from date_layout throws instead of producing a wrongly cast binding.
        if (!"layout/date_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DateLayoutBinding(bindingComponent, view);
    }
}
