/*
 * Checks that the manifest's launcher entry is StaffLoginActivity and that its sign-in views are
 * visible. It then creates every declared activity with no extras and checks that each shows its
 * content. It does not extend AppTest, so no StandIn backend is started and no crash capture is
 * installed.
 */
package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheSignInFormAndEveryActivityOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so a change to the manifest's launcher entry is
        // caught.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StaffLoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(StaffLoginActivity.class, launch).setup().get();
        for (int id : new int[]{R.id.imageView, R.id.staff_email, R.id.staff_password, R.id.salon_code,
                R.id.remember_me, R.id.login_submit}) {
            assertTrue(login.findViewById(id).isShown());
        }

        // GET_ACTIVITIES lists every declared activity, and each is set up cold from a bare
        // intent.
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            View content = activity.findViewById(android.R.id.content);
            // The activity name is the assertion message, so a failure names the screen that did
            // not show.
            assertTrue(info.name, content.isShown());
        }
    }
}
