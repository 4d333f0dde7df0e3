/*
 * Shows appointments in a RecyclerView and narrows the rows as the user types. setAppointments
 * keeps a full list and a separate displayed list. filterClients rebuilds the displayed list from
 * the full one, and the row count and each binding read only the displayed list. Tapping a row
 * sends that appointment's client id and name back to the hosting SearchByAppointmentsActivity.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvarix.handandstonetexas.BR;
import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.formcommons.models.searchAppt.AppointmentObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchApptAdapter extends RecyclerView
        .Adapter<SearchApptAdapter.ViewHolder> {
    /**
     * Full set, used as the source for every filter pass; rows are never read from it directly.
     */
    private List<AppointmentObject> appointments = new ArrayList<>(100);
    /**
     * Displayed subset; getItemCount and onBindViewHolder read only this list, so every change to
     * it is followed by notifyDataSetChanged.
     */
    private List<AppointmentObject> filterAppts = new ArrayList<>(100);

    @Inject
    public SearchApptAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_client_object, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(filterAppts.get(position));
    }

    @Override
    public int getItemCount() {
        return filterAppts.size();
    }

    public void setAppointments(List<AppointmentObject> appointments) {
        // Each list gets its own copy, so clearing filterAppts during filtering cannot empty the
        // full list or the caller's list; a new set also drops any active filter and shows
        // everything.
        this.appointments = new ArrayList<>(appointments);
        this.filterAppts = new ArrayList<>(appointments);
        notifyDataSetChanged();
    }

    public void filterClients(String txt) {
        filterAppts.clear();
        for (AppointmentObject appointmentObject : appointments) {
            // Matching uses the lowercased toString of each appointment, so what can be found
            // depends on that method's output.
            String clientString = appointmentObject.toString().toLowerCase();
            // The query is lowercased and stripped of whitespace, so typing "Jo Ann" searches for
            // "joann"; an empty query is contained in every string and brings back the full list.
            String reducedTxt = txt.toLowerCase()
                    .replaceAll("\\s", "");
            Timber.d("%s contains %s", clientString, reducedTxt);
            if (clientString.contains(reducedTxt)) {
                filterAppts.add(appointmentObject);
            }
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding dataBinding;

        ViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(final AppointmentObject appointmentObject) {
            dataBinding.setVariable(BR.client, appointmentObject);
            dataBinding.executePendingBindings();
            itemView.setOnClickListener(view -> {
                // The row's context must be a SearchByAppointmentsActivity; in any other host this
                // cast throws ClassCastException on tap.
                SearchByAppointmentsActivity byAppointmentsActivity = (SearchByAppointmentsActivity) itemView.getContext();
                byAppointmentsActivity.openIntakeForms(appointmentObject.clientid, appointmentObject.name);
            });
        }
    }

}
