package com.renvario.front.libs.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;

import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Keeps the Activity so it can launch intents and query installed packages. Every intent launch in
 * this class catches ActivityNotFoundException, so a missing handler never crashes navigation.
 */
public class BasicWebViewClient extends WebViewClient {

    // Pages with this scheme will be loaded within the WebView.

    private final Activity activity;

    /**
     * The activity is cast to WebChromeCallback, so an Activity that does not implement it fails
     * here with ClassCastException. webView is not checked, and it is the view later passed to
     * UrlHandler, not the view each callback receives.
     */
    BasicWebViewClient(final Activity activity, WebView webView, final WebContainer extendedWebView) {
        Checks.checkNonNull(activity);
        Checks.checkNonNull(extendedWebView);

        this.webView= webView;
        this.activity = activity;
        this.urlHandler = new UrlHandler(this.activity);
        this.pageListener = (WebChromeCallback) activity;
        this.webContainer = extendedWebView;

    }

    private final Pattern schemePattern =
            Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|content|javascript):)(.*)");

    private final WebChromeCallback pageListener;
    private final UrlHandler urlHandler;
    private final WebContainer webContainer;

    /**
     * Package-private and not final; it is the view handed to UrlHandler for schemes that no other
     * branch handles.
     */
    WebView webView;

    /**
     * Returning the default result lets the WebView fetch every resource itself, with nothing
     * replaced.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Only reports while the view is on screen; the true flag marks a finished load.
     * postInvalidate queues a redraw and may be called from any thread.
     */
    @Override
    @TargetApi(19)
    public void onPageFinished(WebView view, String url) {
        if (view.isShown()) {
            pageListener.updateUrl(url, true);
            view.postInvalidate();

        }
    }

    /**
     * Visibility is read from the container rather than the view; the false flag marks a load that
     * has just started.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (webContainer.isShown()) {
            pageListener.updateUrl(url, false);
        }
    }

    /**
     * Sending the resend message re-posts the form without asking the user, unlike the default,
     * which does not resend.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        resend.sendToTarget();
    }




    /**
     * Returning true means this code consumed the URL and the WebView loads nothing; returning
     * false lets the WebView load it. The checks run in order and the first match wins, so moving
     * a branch changes which scheme claims a URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Logger.e("SHOULD : " + url);

        // Cookies are written before any branch, so they are set even for URLs that are later
        // dropped or handed to another app.
        if (!url.contains("mariang")) {

            CookieManager.getInstance().setCookie(url, "app_agent=power_app");
            CookieManager.getInstance().setCookie(url, "looketapps_rec_den=y");
            CookieManager.getInstance().setCookie(url, "web_use=Y");
            CookieManager.getInstance().setCookie(url, "SMA_in_app=-1");
            CookieManager.getInstance().setCookie(url, "wiIcon=1");
            CookieManager.getInstance().setCookie(url, "MULTI_BANNER_POPUP_1=done");
            CookieManager.getInstance().setCookie(url, "PopupAppCookie=done");
            CookieManager.getInstance().setCookie(url, "swith_layer_expire=t");
            CookieManager.getInstance().setCookie(url, "swith_layer_expire2=t");
            CookieManager.getInstance().setCookie(url, "is-front-banner-use-app=1");
            CookieManager.getInstance().setCookie(url, "shippingCountryCode=US");
            CookieManager.getInstance().setCookie(url, "close_retarget_list=YES");
        }


        // URLs containing both substrings are consumed with no action, so neither the WebView nor
        // any app opens them.
        if (url.contains("naversearchapp") && url.contains("addshortcut?")) {
            return true;
        }

        // Matching URLs are reported to the callback and then loaded in place.
        if (schemePattern.matcher(url).matches()) {
            pageListener.checkProd(url, false);
            return false;
        }

        if (url.startsWith("about:")) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        // mailto
        if (url.contains("mailto:")) {
            // The match uses contains, so "mailto:" anywhere in the URL sends it here. If no email
            // app exists, this returns true without reloading; otherwise the page is reloaded
            // after the composer opens.
            MailTo mTo = MailTo.parse(url);
            Intent i = newEmailIntent(mTo.getTo(), mTo.getSubject(), mTo.getBody(), mTo.getCc());
            try {
                activity.startActivity(i);
            } catch (ActivityNotFoundException e) {
                return true;
            }
            view.reload();
            return true;
        }

        //intent:// scheme인 경우
        if (url.startsWith("intent://")) {
            Intent intent = null;

            try {
                // Only the data URI of the intent is kept. Component and selector are cleared, so
                // only browsable activities that match that data can receive it.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                Uri data = Uri.parse(intent.getDataString());
                intent = new Intent(Intent.ACTION_VIEW, data);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } catch (URISyntaxException e) {
                //URI 문법이 아닌경우
                return false;
            }

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {

                // Reached only when no app handles the data URI. Substrings map to known package
                // names and the first match wins. For example, a URL containing "kb-acp" sets its
                // package, which is later checked with getPackageList and either launched or
                // opened in the market.
                String packageName = "";
                if (url.contains("ispmobile")) {
                    packageName = "kvp.jjy.MispAndroid320";
                } else if (url.contains("hdcardappcardansimclick")) {
                    packageName = "com.hyundaicard.appcard";
                } else if (url.contains("shinhan-sr-ansimclick")) {
                    packageName = "com.shcard.smartpay";
                } else if (url.contains("mpocket.online.ansimclick")) {
                    packageName = "kr.co.samsungcard.mpocket";
                } else if (url.contains("lottesmartpay")) {
                    packageName = "com.lotte.lottesmartpay";
                } else if (url.contains("lotteappcard")) {
                    packageName = "com.lcacApp";
                } else if (url.contains("kb-acp")) {
                    packageName = "com.kbcard.cxh.appcard";
                } else if (url.contains("hanaansim")) {
                    packageName = "com.ilk.visa3d";
                } else if (url.contains("smshinhanansimclick")) {
                    packageName = "com.shcard.smartpay";
                } else if (url.contains("vaccine")) {
                    packageName = "com.TouchEn.mVaccine.webs";
                } else if (url.contains("droidxantivirusweb")) {
                    // Opens a market search. packageName stays empty, so the code below still runs
                    // for this URL.
                    Intent vIntent = new Intent(Intent.ACTION_VIEW);
                    vIntent.setData(Uri.parse("market://search?q=net.nshc.droidxantivirus"));
                    try {
                        activity.startActivity(vIntent);
                    } catch (ActivityNotFoundException ex) {
                        return true;
                    }
                }

                else if (url.contains("vguardstart")) {
                    //VGuard 설치유도 실행
                    try {
                        // This branch launches the full parsed intent, keeping its package and
                        // extras, and returns true whether the launch succeeds or fails.
                        Intent sIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        sIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        sIntent.setComponent(null);
                        sIntent.setSelector(null);
                        activity.startActivity(sIntent);
                        return true;

                    } catch (URISyntaxException vge) {
                        return true;
                    } catch (ActivityNotFoundException ane) {
                        return true;
                    }
                } else if (url.startsWith("intent://")) {
                    // URLs with this substring are consumed silently, before any package lookup.
                    if (url.contains("kclub")) {
                        return true;
                    }

                    //패키지명 추출하여 Market으로 이동 ISP, 모바일결제 등등 이동시 활용
                    try {
                        // Reads the package= part of the intent URI. A missing package becomes ""
                        // and takes the empty-package path below.
                        packageName = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getPackage();
                        if (packageName == null) {
                            packageName = "";
                        }
                        Log.d("<INIPAYMOBILE>", "excepIntent getPackage : " + packageName);

                    } catch (URISyntaxException ex) {
                        Log.e("<INIPAYMOBILE>", "INTENT:// 인입될시 예외 처리  오류 : " + ex);
                    }
                }


                if ("".equals(packageName)) {
                    if (url.contains("market://")) { // packagename 추출 후 마켓의 상세화면으로 전환
                        String pkStr = url.split("=")[1];
                        packageName = pkStr;

                        // intent:// 에 해당하는 Package Name 이 없으면
                        if (!getPackageList(packageName)) {
                            Intent vIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            try {
                                activity.startActivity(vIntent);
                            } catch (ActivityNotFoundException ex) {
                                return true;
                            }
                        }
                    } else { // 그냥 intent 만
                        Intent excepIntent;
                        try {
                            // With no package known, the raw intent is launched as browsable. Both
                            // parse and launch failures are consumed.
                            excepIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            excepIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            excepIntent.setComponent(null);
                            excepIntent.setSelector(null);

                        } catch (URISyntaxException e1) {
                            return true;
                        }
                        try {
                            activity.startActivity(excepIntent);
                            return true;

                        } catch (ActivityNotFoundException ex) {
                            return true;
                        }
                    }
                } else if (getPackageList(packageName)) { // 예외 intent 를 처리하는 app이 설치되어 있으면

                    Intent excepIntent = null;
                    try {
                        excepIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        excepIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        excepIntent.setComponent(null);
                        excepIntent.setSelector(null);

                    } catch (URISyntaxException e1) {
                        return true;
                    }
                    try {
                        activity.startActivity(excepIntent);

                    } catch (ActivityNotFoundException ex) {
                        return true;
                    }
                } else { // 예외 intent 를 처리하는 app이 설치되어 있지 않은경우 packagename 추출하여 마켓으로 매핑시켜 이동
                    String marketUrl = "market://details?id=" + packageName;
                    Intent excepIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
                    try {
                        activity.startActivity(excepIntent);
                    } catch (ActivityNotFoundException ex) {
                        return true;
                    }
                }
            }


            return true;
        }

        // For any other scheme, UrlHandler's result decides whether the WebView loads the URL.
        return urlHandler.startActivityForUrl(webView, url);
    }


    /**
     * Lists activities with MAIN and LAUNCHER, so apps without a launcher icon count as not
     * installed. The match is by prefix: "com.x" matches "com.xyz", and "" matches any app in the
     * list. An exception during the scan, such as a null name, yields false.
     */
    public boolean getPackageList(String packageNm) {
        PackageManager packageManager = activity.getPackageManager();
        Intent intentCheck = new Intent(Intent.ACTION_MAIN, null);
        intentCheck.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intentCheck, 0);
        boolean isInstall = false;

        try {
            for (int i = 0; i < resolveInfoList.size(); i++) {
                if (resolveInfoList.get(i).activityInfo.packageName.startsWith(packageNm)) {
                    isInstall = true;
                    break;
                }
            }
        } catch (Exception e) {
            isInstall = false;
        }
        return isInstall;
    }

    /**
     * Builds an ACTION_SEND of type message/rfc822 so mail apps can handle it. The recipient and
     * the optional CC are wrapped in one-element arrays; a null cc is stored as a null extra.
     */
    public Intent newEmailIntent(final String address, final String subject, final String body, final String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
        intent.setType("message/rfc822");
        return intent;
    }

    // Neither proceeds nor cancels, so the load stays pending.
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {}

}
