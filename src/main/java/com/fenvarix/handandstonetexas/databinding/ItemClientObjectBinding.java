/*
 * Binds one AppointmentObject to a card of four text views showing the client name, the service,
 * the iempname value and the appointment date. setClient stores the object and marks bit 0x1
 * dirty, invalidateAll marks bit 0x2, and either one triggers a rebind. executeBindings reads the
 * object's fields once, chooses the name text through a chain of extra flag bits, and writes all
 * four views. A null client, a null name or an empty name shows 'X' as the name.
 */
package com.fenvarix.handandstonetexas.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.formcommons.models.searchAppt.AppointmentObject;
import com.fenvarix.handandstonetexas.formcommons.pattern.DataBindingAdapters;

public class ItemClientObjectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView clientApptDate;
    @NonNull
    public final TextView clientName;
    @NonNull
    public final TextView clientService;
    @NonNull
    public final TextView clientTime;
    @NonNull
    private final CardView mboundView0;
    // variables
    @Nullable
    private AppointmentObject mClient;

    /**
     * Bits 0x1 and 0x2 record why a rebind is needed. Bits 0x4 to 0x20 are set only on the local
     * copy inside executeBindings, where they pick branches.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClientObjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the card root at 0 and the four text views at 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clientApptDate = (TextView) bindings[3];
        // Each bound view's layout tag is cleared after the lookup.
        this.clientApptDate.setTag(null);
        this.clientName = (TextView) bindings[1];
        this.clientName.setTag(null);
        this.clientService = (TextView) bindings[2];
        this.clientService.setTag(null);
        this.clientTime = (TextView) bindings[4];
        this.clientTime.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which executeBindings treats the same as a client change because
                // it tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id leaves the client unchanged and returns false, so
        // the caller knows the variable was not used.
        if (1 == variableId) {
            setClient((AppointmentObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Variable id 1. A null client is allowed; it makes every text null except the name, which
     * shows 'X'. The field is written first so the rebind scheduled below reads the new client.
     */
    public void setClient(@Nullable AppointmentObject Client) {
        this.mClient = Client;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AppointmentObject getClient() {
        return mClient;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clientNameClientNull = null;
        com.fenvarix.handandstonetexas.formcommons.models.searchAppt.AppointmentObject client = mClient;
        java.lang.String appointmentDate = null;
        boolean clientNameFlag = false;
        boolean clientNameEmpty = false;
        java.lang.String service = null;
        boolean clientNameJavaLangStringEmpty1 = false;
        java.lang.String iempname = null;
        java.lang.Object clientNameName = null;
        boolean nameLogicClientNul = false;
        boolean nameLogicClientNa = false;

        // Either pending cause, a client change or a full invalidation, re-reads all fields; with
        // neither cause set, the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null client, the name, date, service and iempname all stay null.
                if (client != null) {
                    // read Client.name
                    clientNameClientNull = client.name;
                    // read Client.appointmentdate
                    appointmentDate = client.appointmentdate;
                    // read Client.service
                    service = client.service;
                    // read Client.iempname
                    iempname = client.iempname;
                }


                // A non-null name takes the 0x8 path, where its emptiness is read; a null name
                // takes 0x4.
                if (clientNameClientNull != null) {
                    // read Client.name != null
                    nameLogicClientNul = true;
                }


            if ((dirtyFlags & 0x3L) != 0) {
                if (nameLogicClientNul) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }


        // Reached only for a non-null name, whose emptiness decides the flag below.
        if ((dirtyFlags & 0x8L) != 0) {

                // read !Client.name.empty()
                if (clientNameClientNull != null) {
                    // read Client.name.empty()
                    clientNameEmpty = clientNameClientNull.isEmpty();
                }


                // Example: the name "abc" is not empty, so this becomes true; the name "" leaves
                // it false.
                if (!clientNameEmpty) {
                    clientNameJavaLangStringEmpty1 = true;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {


                // A null or empty name yields false, so the card shows 'X' instead.
                if (nameLogicClientNul) {
                    nameLogicClientNa = clientNameJavaLangStringEmpty1;
                }
                else {
                    nameLogicClientNa = false;
                }


            // Bit 0x20 marks that the real name will be shown and 0x10 that 'X' will; both bits
            // exist only in this local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (nameLogicClientNa) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // For the name "abc" the chain sets 0x8 then 0x20 and shows "abc". For "" it sets 0x8 then
        // 0x10 and shows 'X'. For null it sets 0x4 then 0x10 and shows 'X'.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Client.name != null && !Client.name.empty() ? Client.name : 'X'
            clientNameName = ((nameLogicClientNa) ? (clientNameClientNull) : ("X"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view named clientApptDate receives iempname, and clientTime receives the
            // appointment date through DataBindingAdapters.setApptDate.
            TextViewBindingAdapter.setText(this.clientApptDate, iempname);
            // clientNameName is always either the name string or "X", so the cast to CharSequence
            // holds.
            TextViewBindingAdapter.setText(this.clientName, (CharSequence) clientNameName);
            TextViewBindingAdapter.setText(this.clientService, service);
            DataBindingAdapters.setApptDate(this.clientTime, appointmentDate);
        }
    }

    @NonNull
    public static ItemClientObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClientObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemClientObjectBinding>inflate(inflater, R.layout.item_client_object, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClientObjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClientObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_client_object, null, false), bindingComponent);
    }
    @NonNull
    public static ItemClientObjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClientObjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is this layout's tag string; anything else throws a
        // RuntimeException that includes the tag found.
        if (!"layout/item_client_object_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClientObjectBinding(bindingComponent, view);
    }
}
