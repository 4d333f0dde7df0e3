/*
 * Holds typed references to the views of the activity_search_by_name layout: a search field, a
 * submit button, a progress bar, a result list and a no-result message. A static factory either
 * inflates the layout or takes an already inflated root, checks the root's tag, and passes it to
 * the constructor. The constructor looks up each view by its slot in a shared array. No variables
 * are bound, so the dirty-flag methods only track whether a rebind is pending.
 */
package com.fenvarix.handandstonetexas.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.R;

public class ActivitySearchByNameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is kept for the
     * root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_search_by_appointments, 1);
        sViewsWithIds.put(R.id.search_auto_complete_field, 2);
        sViewsWithIds.put(R.id.search_list_progress, 3);
        sViewsWithIds.put(R.id.submit_search, 4);
        sViewsWithIds.put(R.id.client_name_list, 5);
        sViewsWithIds.put(R.id.no_result_alert, 6);
    }
    // views
    @NonNull
    public final LinearLayout activitySearchByAppointments;
    @NonNull
    public final RecyclerView clientNameList;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView noResultAlert;
    @NonNull
    public final AutoCompleteTextView searchAutoCompleteField;
    @NonNull
    public final ProgressBar searchListProgress;
    @NonNull
    public final Button submitSearch;

    /**
     * Starts with every bit set so a new binding counts as pending; invalidateAll narrows it to
     * bit 0x1, and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchByNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 7 is one slot for the root plus the six mapped ids. Each cast below
        // depends on its slot holding the view type the layout declares there.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activitySearchByAppointments = (LinearLayout) bindings[1];
        this.clientNameList = (RecyclerView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The layout tag that bind checked is removed from the root once the lookup is done.
        this.mboundView0.setTag(null);
        this.noResultAlert = (TextView) bindings[6];
        this.searchAutoCompleteField = (AutoCompleteTextView) bindings[2];
        this.searchListProgress = (ProgressBar) bindings[3];
        this.submitSearch = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the pending flags to zero under the lock; there are no expressions to
        // evaluate, so nothing on screen changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ActivitySearchByNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchByNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchByNameBinding>inflate(inflater, R.layout.activity_search_by_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchByNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchByNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is detached and its layout params are
        // not resolved against any container.
        return bind(inflater.inflate(R.layout.activity_search_by_name, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchByNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchByNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag string. A view inflated from another layout fails
        // here with a RuntimeException naming the tag it had.
        if (!"layout/activity_search_by_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchByNameBinding(bindingComponent, view);
    }
}
