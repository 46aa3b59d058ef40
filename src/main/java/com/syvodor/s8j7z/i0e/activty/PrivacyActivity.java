/*
 * Takes a type extra and fetches that policy's HTML from the policy server on a background thread.
 * It then shows the HTML in a WebView, or an error tip. load() builds the request from ApiConfig
 * and the channel id and parses the JSON reply into a PolicyInfoModel. The UI thread checks the
 * model before showing it, and the loading dialog is hidden whatever the outcome.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;
import com.syvodor.s8j7z.i0e.entity.ApiConfig;
import com.syvodor.s8j7z.i0e.entity.ChannelIdConfig;
import com.syvodor.s8j7z.i0e.entity.PolicyInfoModel;
import com.syvodor.s8j7z.i0e.entity.PolicyModel;
import com.syvodor.wallpaper.app.base.BaseActivity;
import com.syvodor.wallpaper.app.util.AppInitializer;

import org.json.JSONObject;

/**
 * The user agreement (type 1) or the privacy policy (type 0) of this channel, as the policy server
 * gives it.
 */
public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Type 1 selects the user agreement and any other value selects the privacy policy.
     * PrivacyAgreementHelper passes 1 and 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        // A missing extra gives 0, the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        topBar.setTitle(type == 1 ? "用户协议" : "隐私政策");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
        showLoading("加载中...");
        // Android forbids network calls on the main thread, so the request runs on a new thread
        // and hands its result back through runOnUiThread.
        new Thread(() -> {
            PolicyInfoModel model = load(type);
            runOnUiThread(() -> {
                // Hidden before either branch, so the dialog never outlasts the result.
                hideLoading();
                // A null model means the call or the parsing failed. A reply with any other code
                // also counts as a failure.
                if (model != null && model.getCode() == PolicyModel.SUCCESSCODE) {
                    // The HTML is loaded as data with no base URL and no history URL.
                    webView.loadDataWithBaseURL(null, model.getObj().getPrivContent(), "text/html", "utf-8", null);
                } else {
                    showErrorTip(webView, "加载失败，请重试！");
                }
            });
        }).start();
    }

    /**
     * Returns null when the call or its answer fails.
     */
    private PolicyInfoModel load(int type) {
        try {
            // The type is appended as its number; for example, type 0 gives "&type=0" at the end
            // of the query.
            JSONObject json = new JSONObject(AppInitializer.get(ApiConfig.baseUrl + ApiConfig.getPolicyInfo
                    + "?channelId=" + ChannelIdConfig.getValue() + "&type=" + type));
            PolicyInfoModel model = new PolicyInfoModel();
            // optInt and optString give 0 and an empty string for missing keys instead of
            // throwing. Only a network error, a non-200 status or a body that is not JSON leads to
            // null.
            model.setCode(json.optInt("code"));
            model.setMsg(json.optString("msg"));
            JSONObject obj = json.optJSONObject("obj");
            if (obj != null) {
                // When the reply has no obj, privContent is not set here.
                model.getObj().setPrivContent(obj.optString("privContent"));
            }
            return model;
        } catch (Exception e) {
            return null;
        }
    }
}
