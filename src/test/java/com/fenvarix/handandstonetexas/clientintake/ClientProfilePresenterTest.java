/*
 * Checks that the intake presenter reports invalid fields through its view and goes no further.
 * The presenter gets null for all three constructor arguments. The view is a proxy that records
 * each call as its method name plus first argument.
 */
package com.fenvarix.handandstonetexas.clientintake;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientProfilePresenterTest {

    @Test
    public void aShortNameOrZipABadEmailOrNoBirthdayIsNamedAndNothingIsSent() {
        List<String> toasts = new ArrayList<>();
        ClientProfilePresenter presenter = new ClientProfilePresenter(null, null, null);
        presenter.attachView((ClientIntakeMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ClientIntakeMvpView.class}, (proxy, method, args) -> {
                    toasts.add(method.getName() + " " + args[0]);
                    return null;
                }));
        // A short name, a two-digit zip, an email with no domain and a birthday starting with YYYY
        // give one combined toast. The second call fails only on its blank birthday.
        presenter.submitFormData(false, "Al", "", "", "", "12", "", "", "", "", "al@", "YYYY-05-14", "", "", "", "",
                "", 0, 0, 0, 0, 0, 0, "Male", "");
        presenter.submitFormData(false, "Ali", "", "", "", "123", "", "", "", "", "ali@mail.example", " ", "", "", "",
                "", "", 0, 0, 0, 0, 0, 0, "Male", "");
        assertEquals(List.of("showToast Invalid Name,ZipCode,Email and Date Of Birth",
                "showToast Invalid Date Of Birth"), toasts);
    }
}
