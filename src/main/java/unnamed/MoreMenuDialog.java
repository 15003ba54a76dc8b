/*
 * onCreateView builds the menu in code as two fixed-height rows inside a rounded vertical card,
 * and onStart then moves the dialog window under anchor. favourite holds the state from
 * construction until the view exists. setToggleState both stores that state and relabels the
 * favourite row once the row has been created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

/**
 * The reader's "more" menu, shown under the more button: a font-size row (closes the menu and runs
 * fontAction) and a favourite row (runs toggleAction, which flips the chapter's favourite state and
 * calls setToggleState with the new state).
 */
public final class MoreMenuDialog extends BaseDialogFragment {
    public final View anchor;
    public final ReaderValueSupplier fontAction;
    public final ReaderValueSupplier toggleAction;
    public boolean favourite;
    public TextView favouriteRow;

    public MoreMenuDialog(View anchor, boolean favourite, ReaderValueSupplier fontAction, ReaderValueSupplier toggleAction) {
        this.anchor = anchor;
        this.favourite = favourite;
        this.fontAction = fontAction;
        this.toggleAction = toggleAction;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = requireContext();
        // Sizes are in dp scaled by density: at density 2.0 the 12 dp corner radius is 24 px and
        // each row is 96 px high.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * density);
        background.setColor(-921880);
        menu.setBackground(background);
        TextView fontRow = row(context, density, context.getString(R.string.reader_more_font));
        // dismiss comes first, so the menu is already closing when fontAction runs.
        fontRow.setOnClickListener(v -> {
            dismiss(true, false);
            fontAction.get();
        });
        menu.addView(fontRow);
        // The row starts blank and setToggleState below gives it its label. That call must come
        // after favouriteRow is assigned, because it skips the label while the field is null.
        favouriteRow = row(context, density, "");
        favouriteRow.setOnClickListener(v -> toggleAction.get());
        menu.addView(favouriteRow);
        setToggleState(favourite);
        return menu;
    }

    private static TextView row(Context context, float density, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16.0f);
        row.setTextColor(-13158601);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * density);
        row.setPadding(padding, 0, padding, 0);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (48 * density)));
        return row;
    }

    /** Shows the chapter's favourite state on the favourite row. */
    public final void setToggleState(boolean favourite) {
        // Before onCreateView the row does not exist yet, so only the flag is stored and
        // onCreateView applies it later.
        this.favourite = favourite;
        TextView row = favouriteRow;
        if (row != null) {
            row.setText(favourite ? R.string.reader_more_unfavourite : R.string.reader_more_favourite);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Without a dialog or a window there is nothing to place, so the default placement stays.
        Dialog dialog = this.dialog;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null) {
            return;
        }
        // The menu opens just below the more button, at the end of the screen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.TOP | Gravity.END);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        WindowManager.LayoutParams params = window.getAttributes();
        // y counts from the top because of TOP gravity: an anchor whose top is at 200 px and whose
        // height is 96 px puts the menu at 296 px. x is left as it is, so the menu sits against
        // the end edge.
        params.y = location[1] + anchor.getHeight();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
