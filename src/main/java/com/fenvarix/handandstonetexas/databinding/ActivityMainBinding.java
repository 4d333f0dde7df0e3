/*
 * Wraps the activity_main layout so code reaches its views through typed fields instead of
 * findViewById. One of the static inflate or bind methods builds the binding; the constructor maps
 * the view tree into an array once, copies the entries into the final fields, then marks the
 * binding dirty. The layout declares no variables, so the rebind cycle (invalidateAll,
 * hasPendingBindings, executeBindings) only sets and clears a flag. The one piece of shared state
 * is mDirtyFlags, and every access to it locks on this.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.R;

/**
 * Binding for activity_main with view references only; it has no variables or bound expressions.
 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * No layouts are included, so no slots are kept for child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root, so
     * these ids fill slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number must match the index the constructor reads for that view, e.g.
        // client_name goes to slot 1 and is read back as bindings[1].
        sViewsWithIds.put(R.id.client_name, 1);
        sViewsWithIds.put(R.id.client_intake_form, 2);
        sViewsWithIds.put(R.id.staff_passcode, 3);
        sViewsWithIds.put(R.id.staff_access, 4);
        sViewsWithIds.put(R.id.search_by_appointment, 5);
        sViewsWithIds.put(R.id.search_by_name, 6);
    }
    // views
    @NonNull
    public final Button clientIntakeForm;
    @NonNull
    public final TextView clientName;
    /**
     * The root LinearLayout, kept only so its layout tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button searchByAppointment;
    @NonNull
    public final Button searchByName;
    @NonNull
    public final Button staffAccess;
    @NonNull
    public final EditText staffPasscode;

    /**
     * Starts with every bit set, so the binding counts as having pending work before invalidateAll
     * first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Needs a root that carries the layout's tag; the static bind method checks this before
     * calling.
     */
    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding watches no observable fields, which agrees
        // with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // The 7 is the array size: the root plus the six views listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.clientIntakeForm = (Button) bindings[2];
        this.clientName = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/activity_main_0" tag from the root before setRootTag uses the tag for
        // this binding.
        this.mboundView0.setTag(null);
        this.searchByAppointment = (Button) bindings[5];
        this.searchByName = (Button) bindings[6];
        this.staffAccess = (Button) bindings[4];
        this.staffPasscode = (EditText) bindings[3];
        setRootTag(root);
        // Queues the first rebind through invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run and reset the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The call accepts every variable id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is either seen
        // by this pass or left for the next one; with no expressions, nothing further is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; DataBindingComponent declares no methods here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the view may be attached to root when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then hands the view to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_main, such as a root from another layout or one with
        // no tag, throws here instead of failing later on a bad cast.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
