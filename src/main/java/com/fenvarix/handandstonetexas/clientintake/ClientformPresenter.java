/*
 * Client-intake form presenter that fixes the shared form presenter's view type to
 * ClientIntakeMvpView and adds no behaviour of its own.
 */
package com.fenvarix.handandstonetexas.clientintake;

import com.fenvarix.handandstonetexas.formcommons.mvp.BaseFormPresenter;
import com.fenvarix.handandstonetexas.formcommons.pattern.Amazons3UploadService;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;

import javax.inject.Inject;

public class ClientformPresenter extends BaseFormPresenter<ClientIntakeMvpView> {
    /**
     * The injected dependencies pass straight to BaseFormPresenter.
     */
    @Inject
    public ClientformPresenter(FormRestService formRestService, Amazons3UploadService uploadService,
                               PreferenceHelper preferenceHelper) {
        super(formRestService, uploadService, preferenceHelper);
    }
}
