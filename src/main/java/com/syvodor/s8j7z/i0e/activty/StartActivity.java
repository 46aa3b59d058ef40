/*
 * Entry screen that passes on to the launcher activity once the privacy agreement is settled. The
 * helper may show the agreement and report through callbacks: agreeing opens the launcher and
 * closes this screen, while declining only closes it.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.content.Intent;

import com.syvodor.s8j7z.i0e.R;
import com.syvodor.wallpaper.app.base.BaseActivity;
import com.syvodor.s8j7z.i0e.view.PrivacyAgreementHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        boolean isFirstRun = PrivacyAgreementHelper.showAgreementIfNeeded(this, new PrivacyAgreementHelper.PrivacyAgreementCallback() {

            @Override
            public void onAgree() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDecline() {
                finish();
            }
        });
        // A false result means this method opens the launcher itself instead of waiting on either
        // callback.
        if (!isFirstRun) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
