/*
 * Builder keeps only its activity; each setter ignores its argument and returns the same builder.
 */
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the FinestWebView library, which is not served: show() opens the page in the
 * device's browser, so the look settings chained before it have nothing to style.
 */
public class FinestWebView {

    public static class Builder {

        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder titleDefault(String title) {
            return this;
        }

        public Builder showUrl(boolean showUrl) {
            return this;
        }

        public Builder iconDefaultColorRes(int color) {
            return this;
        }

        public Builder progressBarColorRes(int color) {
            return this;
        }

        public Builder showSwipeRefreshLayout(boolean show) {
            return this;
        }

        public Builder swipeRefreshColorRes(int color) {
            return this;
        }

        public Builder dividerHeight(int height) {
            return this;
        }

        public Builder gradientDivider(boolean gradientDivider) {
            return this;
        }

        public Builder disableIconBack(boolean disable) {
            return this;
        }

        public Builder disableIconMenu(boolean disable) {
            return this;
        }

        public Builder setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
            return this;
        }

        /**
         * Unlike the library, no in-app web view screen opens here.
         */
        public void show(String url) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
