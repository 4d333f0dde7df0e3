/*
 * Callbacks the client-intake presenter drives on its view: showing fetched intake data,
 * signalling fetch, submit and update failures, moving on after a save, and prompting with a
 * message and title.
 */
package com.fenvarix.handandstonetexas.clientintake;

import com.fenvarix.handandstonetexas.formcommons.models.clientintake.ClientIntakeObject;
import com.fenvarix.handandstonetexas.formcommons.mvp.BaseFormView;

public interface ClientIntakeMvpView extends BaseFormView {
  void setClientIntakeData(ClientIntakeObject clientIntakeObject);

  void showFetchError();

  void submitSecond();

  void showDialogAndCreate(String message, String title);

  void onFailSubmit();

  void onFailUpdate();
}
