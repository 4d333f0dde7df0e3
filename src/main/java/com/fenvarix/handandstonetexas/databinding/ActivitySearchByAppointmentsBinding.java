/*
 * Wraps the activity_search_by_appointments layout so code reaches the name field, progress bar
 * and appointment list through typed fields. One of the static inflate or bind methods builds it;
 * the constructor maps the tree once into a 4-slot array, copies the slots into final fields and
 * marks the binding dirty. No variables are declared, so the rebind cycle only sets and clears
 * mDirtyFlags under a lock on this.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fenvarix.handandstonetexas.R;

/**
 * Binding for activity_search_by_appointments with view references only; it has no variables or
 * bound expressions.
 */
public class ActivitySearchByAppointmentsBinding extends ViewDataBinding {

    /**
     * No included layouts, so no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot number; the root takes slot 0, so these three ids fill slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is read back as bindings[1] for searchNameField; the constructor indexes must
        // stay in step with these numbers.
        sViewsWithIds.put(R.id.search_name_field, 1);
        sViewsWithIds.put(R.id.search_list_progress, 2);
        sViewsWithIds.put(R.id.appointments_recycler, 3);
    }
    // views
    @NonNull
    public final RecyclerView appointmentsRecycler;
    /**
     * The root LinearLayout, kept only to clear its layout tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar searchListProgress;
    @NonNull
    public final EditText searchNameField;

    /**
     * All bits set, so work counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects a root tagged "layout/activity_search_by_appointments_0"; bind checks that first.
     */
    public ActivitySearchByAppointmentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appointmentsRecycler = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root so setRootTag can use the tag instead.
        this.mboundView0.setTag(null);
        this.searchListProgress = (ProgressBar) bindings[2];
        this.searchNameField = (EditText) bindings[1];
        setRootTag(root);
        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no expressions to apply, the pass ends
        // there.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ActivitySearchByAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchByAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to root when attachToRoot is true.
        return DataBindingUtil.<ActivitySearchByAppointmentsBinding>inflate(inflater, R.layout.activity_search_by_appointments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchByAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchByAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_search_by_appointments, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchByAppointmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchByAppointmentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here rather than failing on a
        // cast in the constructor.
        if (!"layout/activity_search_by_appointments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchByAppointmentsBinding(bindingComponent, view);
    }
}
