/*
 * Exercises the guide tab of MainActivity. It selects pager page 1 and finds the Tab2Frament view,
 * then counts and taps rows of its RecyclerViews. It follows the started intents to the article
 * screen and reads the WebView content from Robolectric's record of loadDataWithBaseURL. The
 * h1000dp qualifier gives the lists room to lay out the rows the taps reach. One test calls
 * ArticleDetailActivity's private loadContent by reflection to check how it cleans HTML.
 */
package com.syvodor.wallpaper.app;

import static com.syvodor.wallpaper.app.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.syvodor.s8j7z.i0e.activty.ArticleDetailActivity;
import com.syvodor.wallpaper.app.fragment.Tab2Frament;
import com.syvodor.wallpaper.app.util.GameDataSource;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/**
 * J9 and J10: the game guide tab, its "more" lists and the article screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GuideTabTest {

    private static View guideTab(MainActivity main) {
        ((QMUIViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab2Frament) return f.getView();
        }
        throw new AssertionError("no guide tab");
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so such a
        // tap throws a NullPointerException instead of clicking.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String page(Activity article) {
        WebView web = article.findViewById(R.id.webView);
        // The load is recorded only after the activity's work has run, and
        // getLastLoadDataWithBaseURL stays null until the first call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void tappingAHeroOpensItsArticle() throws Exception {
        MainActivity main = start(MainActivity.class);
        View tab = guideTab(main);
        // rv1 holds the ten entries of GameDataSource.getGameList, and rv2 holds 30 rows of the
        // hero list.
        assertEquals(10, list(tab, R.id.rv1).getAdapter().getItemCount());
        assertEquals(30, list(tab, R.id.rv2).getAdapter().getItemCount());
        assertTrue(texts(tab).contains("黑暗之女"));

        // Position 2 is the third hero. Its article must carry its heading and an image set to
        // full width.
        tap(list(tab, R.id.rv2), 2);
        String html = page(follow(next(main)));
        assertTrue(html, html.contains("<h3>无畏战车</h3>"));
        assertTrue(html, html.contains("20ECE174.jpg\" width=\"100%\""));
    }

    @Test
    public void articleCleaningDropsStylesLinksAndReplies() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("model", GameDataSource.getGameList().get(0));
        ArticleDetailActivity article = start(ArticleDetailActivity.class, intent);
        page(article);
        // loadContent is private, so it is reached by reflection. The page(article) call above
        // lets the first load finish first, so that load cannot overwrite this one.
        Method load = ArticleDetailActivity.class.getDeclaredMethod("loadContent", String.class);
        load.setAccessible(true);
        load.invoke(article, "<img style=\"border:1px\" src=\"a.png\"><a href=\"http://x/\">link</a>"
                + "<div class=\"reply-read\">reply</div><p>kept</p>");
        WebView web = article.findViewById(R.id.webView);
        // The earlier load is still recorded and non-null, so the wait is for the content that
        // contains the marker text.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains("kept"));
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The style attribute is dropped and width 100% with height auto is added. The link keeps
        // its text but loses href, and the reply-read block is removed whole.
        assertTrue(html, html.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertTrue(html, html.contains("<a>link</a>"));
        assertFalse(html, html.contains("style") || html.contains("reply"));
    }

    @Test
    public void moreButtonsListGamesAndGuides() throws Exception {
        MainActivity main = start(MainActivity.class);
        View tab = guideTab(main);
        tab.findViewById(R.id.more_btn1).performClick();
        idle();
        Activity games = follow(next(main));
        RecyclerView rv = list(games.getWindow().getDecorView(), R.id.rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Position 3 is the fourth game, whose article heading must be the fourth name in
        // GameDataSource.
        tap(rv, 3);
        assertTrue(page(follow(next(games))).contains("<h3>原神</h3>"));

        tab.findViewById(R.id.more_btn2).performClick();
        idle();
        Activity guides = follow(next(main));
        rv = list(guides.getWindow().getDecorView(), R.id.rv);
        // The guide list holds six entries. The first row's date text is compared exactly as the
        // adapter formats it.
        assertEquals(6, rv.getAdapter().getItemCount());
        TextView date = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date);
        assertEquals("2023/7/01", date.getText().toString());
        tap(rv, 1);
        // The second guide's article has no visible text once Jsoup parses it.
        assertEquals("", Jsoup.parse(page(follow(next(guides)))).text());
    }
}
