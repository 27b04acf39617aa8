// Not built: WebChromeHandler's type 1, the Alipay SDK's own web chrome client (its web view and window, com.alipay.sdk.m.x, are the SDK's internals merged into this class by R8); nothing in the app builds a WebChromeHandler of type 1. The lines as they stood in app/di/WebChromeHandler.java:
import tasks.CallbackRunnable;
// onReceivedTitle, default (type 1):
                com.alipay.sdk.m.x.e_2 sdkWebView = (com.alipay.sdk.m.x.e_2) this.owner;
                com.alipay.sdk.m.x.d_2 sdkWindow = (com.alipay.sdk.m.x.d_2) sdkWebView.g;
                synchronized (sdkWindow) {
                    // Titles that start with "http", or that the current URL ends with, are
                    // skipped so a URL is not shown as the title.
                    if (!str.startsWith("http") && !sdkWebView.getUrl().endsWith(str)) {
                        sdkWindow.i.getTitle().setText(str);
                    }
                }
                return;
// onProgressChanged, case 1:
            case 1:
                com.alipay.sdk.m.x.e_2 sdkWebView = (com.alipay.sdk.m.x.e_2) this.owner;
                if (sdkWebView.f.b) {
                    // Above 90 the bar becomes INVISIBLE and keeps its space. When the flag is off
                    // the bar is GONE instead.
                    if (i > 90) {
                        sdkWebView.d.setVisibility(View.INVISIBLE);
                    } else {
                        if (sdkWebView.d.getVisibility() == View.INVISIBLE) {
                            sdkWebView.d.setVisibility(View.VISIBLE);
                        }
                        sdkWebView.d.setProgress(i);
                    }
                } else {
                    sdkWebView.d.setVisibility(View.GONE);
                }
                return;
// onJsPrompt, case 1:
            case 1:
                com.alipay.sdk.m.x.e_2 sdkWebView = (com.alipay.sdk.m.x.e_2) this.owner;
                com.alipay.sdk.m.x.c_2 sdkWindow = (com.alipay.sdk.m.x.d_2) sdkWebView.g;
                synchronized (sdkWindow) {
                    // Only a message starting with "<head>" and containing "sdk_result_code:"
                    // triggers the callback, which is posted to the UI thread.
                    if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                        sdkWindow.a.runOnUiThread(new CallbackRunnable(sdkWindow, 14));
                    }
                    // Every prompt is cancelled and true is returned, so the WebView never shows
                    // its own prompt dialog for type 1.
                    jsPromptResult.cancel();
                }
                return true;
