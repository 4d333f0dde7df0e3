/*
 * Callback for a tapped history row, receiving its view, its position and the list that position
 * indexes.
 */
package com.fenvarix.handandstonetexas.intakehistory;

import android.view.View;

import java.util.List;

public interface HistoryOnclickInterface {
    public void onclick(View view, int position, List<ListOfForm> list);

}
