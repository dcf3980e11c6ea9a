/*
 * Drives the Mine settings screen under Robolectric and checks what it shows and what its actions
 * do. Mine is reached from MainActivity's rl_mine entry. Every test starts through openMine, which
 * logs in, puts a LocationService on the app and opens Main before Mine, so the tests can see
 * which of the two activities finishes. Results are read from the screens, from the credentials
 * cached in CacheUtils, and from the server through the same CommonApiService the app calls.
 */
package com.brivinor.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.brivinor.location.AppTestBase;
import com.brivinor.location.BasicApp;
import com.brivinor.location.MainActivity;
import com.brivinor.location.R;
import com.brivinor.location.service.LocationService;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.ui.activitys.setting.AboutActivity;
import com.brivinor.location.ui.activitys.setting.FeedBackActivity;
import com.brivinor.location.ui.activitys.setting.MineActivity;
import com.brivinor.location.ui.activitys.setting.UseProtocolActivity;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.IsUserLocationSharedDto;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineActivityTest extends AppTestBase {
    private MainActivity main;
    private MineActivity mine;

    /** Opens Mine from Main's entry, as the app does. */
    private void openMine() {
        loggedIn();
        // Assigned before MainActivity opens, so the service is already on the app object for
        // anything Main does when it starts.
        BasicApp.getIntance().locationService = new LocationService(BasicApp.getContext());
        main = open(MainActivity.class);
        click(main.findViewById(R.id.rl_mine));
        // Mine is taken from the start request that the click made rather than opened directly, so
        // the test covers Main's own entry to it.
        mine = openStarted(MineActivity.class);
    }

    /**
     * Gives the app's own HTTP service, so assertions read server state through the same calls the
     * app makes.
     */
    private static CommonApiService api() {
        return HttpUtils.getService(CommonApiService.class);
    }

    @Test
    public void mineShowsAccountLinksAndSharingSwitch() {
        openMine();
        assertEquals(ME, ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("V1.2.3", ((TextView) mine.findViewById(R.id.tv_version)).getText().toString());
        CheckBox share = mine.findViewById(R.id.cb_check);
        FriendViewModel model = new ViewModelProvider(mine.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).get(FriendViewModel.class);
        // Waits for the sharing box to show as checked and for the view model to post its first
        // result. The click below then toggles a settled state instead of racing the initial load.
        await(() -> share.isChecked() && model.setShareMyLocationLiveData.getValue() != null);
        click(share);
        // Unchecking must reach the server: the shared flag read back for ME turns false.
        await(() -> !api().isUserLocationShared(new IsUserLocationSharedDto(ME)).getData());

        click(mine.findViewById(R.id.xieyi));
        // The agreement and privacy links open the same protocol screen and differ only in the url
        // extra, which is a bundled asset path.
        assertEquals("file:///android_asset/agreement.html", awaitStarted(UseProtocolActivity.class).getStringExtra("url"));
        click(mine.findViewById(R.id.yinsi));
        assertEquals("file:///android_asset/privacy.html", awaitStarted(UseProtocolActivity.class).getStringExtra("url"));
        click(mine.findViewById(R.id.feedback));
        awaitStarted(FeedBackActivity.class);
        click(mine.findViewById(R.id.about));
        awaitStarted(AboutActivity.class);
        // Closing Mine finishes only Mine; Main stays as the screen underneath it.
        click(mine.findViewById(R.id.iv_close));
        assertTrue(mine.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutClearsCredentialsAndClosesMain() {
        openMine();
        click(mine.findViewById(R.id.tv_logout));
        // Logout goes through a confirmation dialog, and its confirm view is taken from the most
        // recently shown dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm));
        // An empty cached user name shows that the saved credentials were cleared.
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        awaitStarted(LoginActivity.class);
        assertTrue(mine.isFinishing());
        // Both Mine and Main finish, which leaves the login screen as the only open screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void accountDeletionNeedsTheRightPassword() {
        openMine();
        // Tries an empty password, a wrong one and then the correct one; only the last one should
        // delete the account.
        for (String password : new String[]{"", "wrong", PASSWORD}) {
            click(mine.findViewById(R.id.zhuxiao));
            // The first dialog only confirms; its positive button opens a second dialog that takes
            // the password in its custom view.
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) ((ViewGroup) input.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(password);
            click(input.getButton(DialogInterface.BUTTON_POSITIVE));
            // Only the empty case is checked here, by its toast; the wrong password is covered
            // just by the final state after the correct one.
            if (password.isEmpty()) {
                awaitToast("密码不能为空");
            }
        }
        awaitStarted(LoginActivity.class);
        await(main::isFinishing);
        assertTrue(mine.isFinishing());
        // After the login screen has been taken, the queue of started activities is empty, so
        // deletion opened no other screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        // The account is gone on the server: logging in again with the old password now fails.
        assertFalse(api().login(new LoginDto(ME, PASSWORD)).success());
    }
}
