/*
 * Clickable span that, when clicked, has the accessibility helper's host perform the stored action
 * id. It passes its own span id in a Bundle, so the host can tell which span in the text was
 * activated.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityHelper helper;
    public final int actionId;

    public AccessibleClickableSpan(int spanId, AccessibilityHelper helper, int actionId) {
        this.spanId = spanId;
        this.helper = helper;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.helper.host.performAction(this.actionId, bundle);
    }
}
