/*
 * Inflates the VIP banner layout, then checks its four required children in a fixed order:
 * background image, icon, subtitle, title. On success it builds a VipBannerBinding over the
 * subtitle and title, gives both the bold font and gives the subtitle a fixed color. The two
 * images are only checked for presence and are not kept. Any missing child falls through to a
 * single failure report.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.VipBannerBinding;
import unnamed.ViewBinder;

public final class SettingsVipBannerView extends FrameLayout {

    public final VipBannerBinding binding;

    public SettingsVipBannerView(Context context) {
        this(context, null, 0);
    }

    public SettingsVipBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsVipBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_settings_vip_banner, this, false);
        addView(view);
        // Tracks the first view id that could not be found
        int missingId = R.id.vipBackground;
        // Each nested level sets missingId before its own lookup. If vipIcon is missing, for
        // example, missingId already holds vipIcon when control reaches the report at the end.
        if ((ImageView) ViewBinder.findRequiredView(view, R.id.vipBackground) != null) {
            missingId = R.id.vipIcon;
            if ((ImageView) ViewBinder.findRequiredView(view, R.id.vipIcon) != null) {
                missingId = R.id.vipSubtitle;
                TextView vipSubtitle = (TextView) ViewBinder.findRequiredView(view, R.id.vipSubtitle);
                if (vipSubtitle != null) {
                    missingId = R.id.vipTitle;
                    TextView vipTitle = (TextView) ViewBinder.findRequiredView(view, R.id.vipTitle);
                    if (vipTitle != null) {
                        FrameLayout layout = (FrameLayout) view;
                        binding = new VipBannerBinding(vipSubtitle, vipTitle);
                        vipTitle.setTypeface(FontLoader.getBoldTypeface());
                        vipSubtitle.setTypeface(FontLoader.getBoldTypeface());
                        // An eight-digit string is parsed as #AARRGGBB, so its first byte pair
                        // sets the alpha of the subtitle color.
                        vipSubtitle.setTextColor(Color.parseColor("#B2F5C164"));
                        // Returning here skips the failure report. This success path is the only
                        // place where binding is assigned.
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. It names the first missing ID and
        // then throws.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        throw null;
    }
}
