/*
 * Shows each submitted form as a RecyclerView row reading "On <submission date>". setdata loads a
 * copy of the full result list, setFilter swaps in a filtered list without copying, and both
 * redraw every row. Each row's holder forwards taps, with the row's adapter position and the
 * adapter's current list, to the listener given to setClickListener.
 */
package com.fenvarix.handandstonetexas.intakehistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.R;

import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 and nothing is bound until data is set.
     */
    List<ListOfForm> historyLists = new ArrayList<>();
    private HistoryOnclickInterface onclickInterface;

    public HistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.custom_history_row, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Copies the caller's list, so later changes to the caller's list do not alter the rows shown.
     */
    public void setdata(List<ListOfForm> historyLists) {
        this.historyLists = new ArrayList<>(historyLists);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListOfForm historyList = historyLists.get(position);
        Log.e(TAG, "onBindViewHolder: " + position);
        holder.textview.setText("On " + historyList.getSubmittedOn());

    }

    public void setClickListener(HistoryOnclickInterface clickListener) {
        this.onclickInterface = clickListener;
    }

    @Override
    public int getItemCount() {
        return historyLists.size();
    }

    /**
     * Empties the list currently held, then keeps the given list by reference rather than copying
     * it. An empty argument leaves zero rows.
     */
    public void setFilter(List<ListOfForm> newlistofforms) {
        historyLists.clear();
        historyLists = newlistofforms;
        Log.w("list of data", "filter " + newlistofforms.size());
        Log.w("list of data", "onTextChanged: " + historyLists.size());
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textview;

        public ViewHolder(View itemView) {
            super(itemView);
            textview = (TextView) itemView.findViewById(R.id.on_the_date);

            itemView.setOnClickListener(this);

        }

        /**
         * Passes the holder's current adapter position together with the list the rows were drawn
         * from, so the listener indexes the visible, possibly filtered, entries. Taps do nothing
         * until setClickListener has been called.
         */
        @Override
        public void onClick(View v) {
            if (onclickInterface != null) {
                onclickInterface.onclick(v, getAdapterPosition(), historyLists);
                Log.e(TAG, "onClick: " + getAdapterPosition());
            }
        }
    }
}
