/*
 * Displays one web page in the screen's WebView under a title bar, with a loading dialog and an
 * error panel that has a retry button. start() puts a title and a URL into the intent, and
 * initData reads them back, configures the WebView, attaches the two clients and loads the URL.
 * The WebChromeClient shows the dialog while progress is below 100 and dismisses it at 100. The
 * WebViewClient reveals the error panel on load errors and keeps followed links inside this
 * WebView, and the retry click hides the panel and reloads the stored URL.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.free.talk.R;

import app.ui.binding.ActivityWebViewBinding;
import app.ui.dialog.LoadingDialog2;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    public ActivityWebViewBinding binding;
    public String url;
    public LoadingDialog2 loadingDialog;

    /**
     * Extras are keyed "title" and "url", the same keys initData reads back.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        String title = getIntent().getStringExtra("title");
        // Covers both a missing extra (null) and an empty title.
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.app_name);
        }
        binding.tvTitle.setText(title);
        binding.llytBack.setOnClickListener(this);


        // Kept in a field because the retry click reloads the same address.
        url = getIntent().getStringExtra("url");

        WebSettings webSettings = binding.wvContent.getSettings();

        webSettings.setUseWideViewPort(true);   // 将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);           // 设置是否支持变焦
        webSettings.setBuiltInZoomControls(true);   // 设置显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        // Cached copies are used whenever present, even if expired; the network is used only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 设置网页的在线或缓存模式
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // 设置混合模式、解决image不显示 ， 默认是MIXED_CONTENT_NEVER_ALLOW
        // 作用是允许https及http混合
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Clients are attached before loadUrl so the first load's progress and errors already
        // reach them.
        binding.wvContent.setWebViewClient(webViewClient);
        binding.wvContent.setWebChromeClient(webChromeClient);
        binding.wvContent.loadUrl(url);

        // Progress callbacks are delivered on the main thread after initData returns, so this
        // dialog exists before onProgressChanged first uses it.
        loadingDialog = new LoadingDialog2(this);
        loadingDialog.setCanceledOnTouchOutside(false);

        binding.tvRetry.setOnClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity window goes away, and the WebView is
        // destroyed before super.onDestroy().
        loadingDialog.dismiss();
        binding.wvContent.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (binding.llytBack == v) {
            onBackPressed();
        }

        if(binding.tvRetry == v){
            // If the reload fails again, the error callbacks make the panel visible again.
            binding.clytError.setVisibility(View.GONE);
            binding.wvContent.loadUrl(url);
        }
    }


    public final WebViewClient webViewClient = new WebViewClient(){
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            logClassName("onReceivedError:"+errorCode+"\n"+failingUrl+"\n"+description);
            binding.clytError.setVisibility(View.VISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            logClassName("shouldOverrideUrlLoading:"+url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error){
            // This overload also fires for sub-resources, so a failed image or script shows the
            // error panel over the page too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                logClassName("onReceivedError:"+error.getErrorCode()+"\n"+request.getUrl()+"\n"+error.getDescription());
                binding.clytError.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                logClassName("onReceivedHttpError:"+errorResponse.getStatusCode()+"\n"+request.getUrl()+"\n"+errorResponse.getReasonPhrase());
            }
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){
            logClassName("shouldOverrideUrlLoading:"+request.getUrl());
            view.loadUrl(request.getUrl().toString());
            return true;
        }

    };

    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            logClassName("onProgressChanged:"+newProgress);
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100: a report of 40 shows the dialog, and the report of 100
            // dismisses it.
            if (newProgress >= 100) {
                loadingDialog.dismiss();
            }else {
                loadingDialog.show();
            }

        }
    };
}
