/*
 * Displays one article from the app's assets in a web view. start puts a DataModel into the
 * intent, and the setup hook reads it back, uses its title for the top bar and reads the asset
 * that its content names. loadContent rewrites that HTML with Jsoup off the main thread, then
 * posts the result back to fill the web view.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;
import com.syvodor.wallpaper.app.ad.AdActivity;
import com.syvodor.wallpaper.app.util.AppInitializer;
import com.syvodor.s8j7z.i0e.entity.DataModel;
import com.syvodor.wallpaper.app.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    private void loadContent(String content) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document document = Jsoup.parse(content);
                document.getElementsByClass("single-content");
                Elements imgList = document.getElementsByTag("img");
                for (Element img : imgList) {
                    // Inline styles are dropped first, because a style width would otherwise win
                    // over the width attribute set next.
                    img.removeAttr("style");
                    // A width of 100% with auto height scales each image to the page width and
                    // keeps its aspect ratio.
                    img.attr("width", "100%").attr("height", "auto");
                }
                Elements aList = document.getElementsByTag("a");
                for (Element a : aList) {
                    // Without href the links can't be followed, so taps stay on the article.
                    a.removeAttr("href");
                }
                Elements elements = document.getElementsByClass("reply-read");
                if (elements != null) elements.remove();
                String html = document.html();
                // Posting to a view runs the runnable on the main thread, which the WebView call
                // and hiding the loading indicator need.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The activity must be opened through start, which stores the model under this key;
        // otherwise model is null and the next line throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        loadContent(readAsset(model.content));
    }

    /**
     * The model's content is the path of an article file in the assets. An empty path, as on the
     * blank guide rows, gives an empty page.
     */
    private String readAsset(String path) {
        if (path == null || path.isEmpty()) return "";
        try {
            return AppInitializer.readText(getAssets().open(path));
        } catch (IOException e) {
            // A path that names no asset also ends in an empty page.
            return "";
        }
    }

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
