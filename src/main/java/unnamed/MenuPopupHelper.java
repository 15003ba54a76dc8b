/*
 * Wraps a PopupWindow whose content is a MenuListView, created lazily on show and dropped on
 * dismiss. The setters only record values. show applies width, overlap and epicenter each time,
 * then either updates the popup in place if it is already showing, or shows it as a drop-down from
 * anchorView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * A list shown in a PopupWindow below an anchor view. verticalOffset is the vertical offset from
 * the anchor; overlapAnchor (or forceOverlapAnchor) lets the popup cover the anchor.
 */
public class MenuPopupHelper {
    public final Context context;
    public final PopupWindow popupWindow;
    public MenuListView listView;
    public ListAdapter adapter;
    public View anchorView;
    public int gravity;
    public int verticalOffset;
    public int horizontalOffset;
    public int contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean overlapAnchor;
    public boolean forceOverlapAnchor;
    public boolean dropDownAlwaysVisible;
    public Rect epicenterBounds;

    public MenuPopupHelper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.popupWindow = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * If the list already exists, the new adapter takes effect at once; otherwise show hands the
     * stored adapter to the list it creates.
     */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    public void setContentWidth(int width) {
        contentWidth = width;
    }

    public void setHorizontalOffset(int offset) {
        horizontalOffset = offset;
    }

    public void show() {
        // The list is built once per showing cycle, because dismiss clears it.
        if (listView == null) {
            listView = new MenuListView(context);
            listView.setAdapter(adapter);
            popupWindow.setContentView(listView);
        }
        // contentWidth defaults to WRAP_CONTENT, so an unset width lets the popup size itself to
        // the list.
        popupWindow.setWidth(contentWidth);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Either flag alone is enough to let the popup cover its anchor.
        popupWindow.setOverlapAnchor(overlapAnchor || forceOverlapAnchor);
        if (epicenterBounds != null) {
            popupWindow.setEpicenterBounds(epicenterBounds);
        }
        if (popupWindow.isShowing()) {
            // A height of -1 tells PopupWindow.update to keep the current height, so repeated show
            // calls move and resize the popup without reopening it.
            popupWindow.update(anchorView, horizontalOffset, verticalOffset, contentWidth, -1);
        } else {
            popupWindow.showAsDropDown(anchorView, horizontalOffset, verticalOffset, gravity);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
        // Clearing the content view and listView means the next show builds a fresh list and
        // applies the adapter again.
        popupWindow.setContentView(null);
        listView = null;
    }
}
