/*
 * Robolectric tests that open MainActivity on its settings page and drive the controls found
 * there: the personalised-recommendation switch, feedback submission, the two policy pages and the
 * about screen. Each test builds a fresh MainActivity through settings(). A screen launched from
 * it is reached by passing the intent the click started (next) to follow, which yields the new
 * activity. The policy test serves JSON answers from a temporary folder through StandInServer. It
 * then stops the server before a last opening, so that the page must take its error path.
 */
package com.syvodor.wallpaper.app;

import static com.syvodor.wallpaper.app.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.syvodor.s8j7z.i0e.activty.AboutActivity;
import com.syvodor.s8j7z.i0e.activty.FeedbackActivity;
import com.syvodor.s8j7z.i0e.activty.PrivacyActivity;
import com.syvodor.wallpaper.app.ad.AdPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import standin.server.StandInServer;


/**
 * J13 to J16: the settings tab's switch, feedback, policy pages and about screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static MainActivity settings() {
        MainActivity main = start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        // Lets the switch to pager index 3, the settings tab, settle before callers look up its
        // views.
        idle();
        return main;
    }

    /**
     * Resource id that Robolectric's shadow records for the drawable the ImageView shows; this is
     * how the tests tell the open icon from the close icon.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * One click flips the switch. Afterwards the icon, the stored AdPreferences flag and the
     * latest toast text must all match the expected state.
     */
    private static void assertSwitch(ImageView notice, boolean on, String toast) {
        notice.performClick();
        assertEquals(on ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close, icon(notice));
        assertEquals(on, AdPreferences.isNoticeEnabled());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The switch starts visible and on, and turning it off is checked on this activity. A second
     * MainActivity must then already show the closed icon, so the state must come from the stored
     * flag and not from the view. Turning the switch back on uses the first activity's view again.
     */
    @Test
    public void noticeSwitchFlipsIconFlagAndToastAndIsKeptForTheNextTab() {
        ImageView notice = settings().findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
        assertSwitch(notice, false, "个性化推荐已关闭");
        assertEquals(R.mipmap.icon_set_notice_close,
                icon(settings().findViewById(R.id.qib_user_notice)));
        assertSwitch(notice, true, "个性化推荐已开启");
    }

    /**
     * Submitting any text must show the success dialog, empty the input field and finish the
     * activity.
     */
    @Test
    public void feedbackSubmitShowsTipClearsAndCloses() throws Exception {
        MainActivity main = settings();
        main.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = follow(next(main));
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("很好用");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertTrue(dialogTexts().contains("提交成功"));
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Clicks a settings row, follows the intent into the PrivacyActivity it starts and checks the
     * title. Both policy rows open the same activity class, so the title is what tells them apart.
     */
    private static PrivacyActivity open(MainActivity main, int id, String title) throws Exception {
        main.findViewById(id).performClick();
        PrivacyActivity page = follow(next(main));
        assertEquals(title, title(page));
        return page;
    }

    /**
     * The page fills its WebView asynchronously, so the helper waits until loadDataWithBaseURL has
     * been called. It then compares the data string that was passed in.
     */
    private static void assertShows(PrivacyActivity page, String text) {
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals(text, web.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void policyPagesShowTheirOwnTextOrAnErrorTip() throws Exception {
        // %s takes the page body. A code of 200 with obj.privContent is the success shape whose
        // text the page must show.
        String answer = "{\"code\":200,\"msg\":\"ok\",\"obj\":{\"privContent\":\"%s\"}}";
        // StandInServer answers api/getPolicyInfo by joining the query values with '_' in query
        // order, so values 9 and 1 read 9_1.json. Per the assertions below, 9_1 holds the
        // agreement text and 9_0 the privacy text.
        write(folder.getRoot(), "getPolicyInfo/9_1.json", String.format(answer, "协议正文"));
        write(folder.getRoot(), "getPolicyInfo/9_0.json", String.format(answer, "隐私正文"));
        MainActivity main = settings();
        StandInServer server = server(folder.getRoot());
        try {
            assertShows(open(main, R.id.policy, "用户协议"), "协议正文");
            assertShows(open(main, R.id.layoutPrivacy, "隐私政策"), "隐私正文");
        } finally {
            server.stop();
        }
        // With the server gone the request fails, and the page must show the retry tip dialog
        // instead of any text.
        open(main, R.id.policy, "用户协议");
        waitFor(() -> dialogTexts().contains("加载失败，请重试！"));
    }

    /**
     * The about screen must carry its title, and the version text V1.1 must appear somewhere in
     * its window; the top bar's right button closes it.
     */
    @Test
    public void aboutShowsTitleAndVersionAndBackCloses() throws Exception {
        MainActivity main = settings();
        main.findViewById(R.id.layoutAbout).performClick();
        AboutActivity about = follow(next(main));
        assertEquals("关于我们", title(about));
        assertTrue(texts(about.getWindow().getDecorView()).contains("V1.1"));
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }
}
