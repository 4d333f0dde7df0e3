/*
 * Adds form-screen callbacks to BaseMvpView: error, toast and success messages, upload completion,
 * image paths tagged by an int, and loading one DataFieldObject.
 */
package com.fenvarix.handandstonetexas.formcommons.mvp;

import com.fenvarix.handandstonetexas.formcommons.models.response.DataFieldObject;

public interface BaseFormView extends BaseMvpView {

    void showInsertionError(String msg);

    void setUploadImageComplete();

    void showToast(String message);

    void submitForm();

    void setImageUrl(String path, int identifier);

    void showSuccess();

    void setData(DataFieldObject data);
}
