package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.text.style.ClickableSpan;

/** A link in text that opens its url in the app's web page (InAppWebActivity reads "url"). */
public final class UrlSpan extends ClickableSpan {
    private final Context context;
    private final String url;

    public UrlSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent().setClassName(context, "com.belnotia.audio.controller.InAppWebActivity")
                .putExtra("url", url));
    }
}
