/*
 * Holds typed references to the views of the activity_staff_login layout inside a scrolling root,
 * including email, password and salon-code fields, a remember-me checkbox and a submit button. The
 * static inflate and bind methods reach the constructor after the root's tag is checked. The
 * constructor fills each field from the slot that the id table assigns it. With no bound
 * variables, the flag methods only record whether a rebind is still pending.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.R;

public class ActivityStaffLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the eight view ids a slot from 1 to 8 in the mapBindings array, leaving slot 0
     * for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_auth, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.staff_email, 4);
        sViewsWithIds.put(R.id.staff_password, 5);
        sViewsWithIds.put(R.id.salon_code, 6);
        sViewsWithIds.put(R.id.remember_me, 7);
        sViewsWithIds.put(R.id.login_submit, 8);
    }
    // views
    @NonNull
    public final LinearLayout activityAuth;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button loginSubmit;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final CheckBox rememberMe;
    @NonNull
    public final EditText salonCode;
    @NonNull
    public final EditText staffEmail;
    @NonNull
    public final EditText staffPassword;
    @NonNull
    public final TextView textView2;

    /**
     * All bits are set at construction, which marks the binding as pending; invalidateAll then
     * replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStaffLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight mapped views. A view whose type differs from its
        // cast here throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityAuth = (LinearLayout) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.loginSubmit = (Button) bindings[8];
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the layout tag that bind checked, leaving the root untagged.
        this.mboundView0.setTag(null);
        this.rememberMe = (CheckBox) bindings[7];
        this.salonCode = (EditText) bindings[6];
        this.staffEmail = (EditText) bindings[4];
        this.staffPassword = (EditText) bindings[5];
        this.textView2 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flags so that hasPendingBindings turns
        // false.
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
     * Returns true for any id and keeps no value.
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

    /**
     * Reads and zeroes the flags under the same lock as invalidateAll, so a concurrent
     * invalidation is either seen here or left pending for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ActivityStaffLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component saves callers from supplying one; attachToRoot decides
        // whether the root is added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaffLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStaffLoginBinding>inflate(inflater, R.layout.activity_staff_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStaffLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaffLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_staff_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStaffLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaffLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, detected by a missing or different tag,
        // with a RuntimeException.
        if (!"layout/activity_staff_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStaffLoginBinding(bindingComponent, view);
    }
}
