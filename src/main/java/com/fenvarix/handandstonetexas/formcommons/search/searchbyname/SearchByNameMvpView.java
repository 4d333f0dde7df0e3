/*
 * Callbacks the name-search presenter uses to drive the screen, on top of the progress and error
 * hooks of the base view.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyname;

import com.fenvarix.handandstonetexas.formcommons.mvp.BaseMvpView;

import java.util.List;

public interface SearchByNameMvpView extends BaseMvpView {

    void setNoResultsFound(boolean show);

    void setClientNames(List<String> clientNames);

    void clientIdSuccess();

    void clientIdFailed();
}
