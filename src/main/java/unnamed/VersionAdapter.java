/*
 * Shows each VersionItem as one TextView row built in code, with no layout inflation. Binding
 * marks the row at selectedIndex with a bold font and a different colour, and a tap forwards the
 * row's position to onClick.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Rows of the version picker; the selected version is drawn bold, a tap reports its position. */
public final class VersionAdapter extends ItemAdapter {
    public final List<VersionItem> items;
    public final IntCallback onClick;
    public int selectedIndex;

    public VersionAdapter(List<VersionItem> items, int selectedIndex, IntCallback onClick) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
    }

    @Override
    public final ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView row = new TextView(context);
        row.setTextSize(16.0f);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are in dp scaled by density: at density 2.0 the side padding is 40 px and the row
        // height 104 px. A width of -1 is MATCH_PARENT.
        int padding = (int) (20 * density);
        row.setPadding(padding, 0, padding, 0);
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) (52 * density)));
        return new ItemViewHolder2(row);
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder2 holder, int position) {
        TextView row = (TextView) holder.itemView;
        VersionItem item = items.get(position);
        // A null display name falls back to the version id.
        row.setText(item.getName() != null ? item.getName() : item.getVersionId());
        boolean selected = position == selectedIndex;
        row.setTypeface(Typeface.create("sans-serif", selected ? Typeface.BOLD : Typeface.NORMAL));
        row.setTextColor(selected ? -5680380 : -13158601);
        // The position is read at click time, not captured at bind time, so it stays right after
        // rows move. It can be -1 (NO_POSITION) while the row is being removed. This method never
        // changes selectedIndex.
        row.setOnClickListener(v -> onClick.invoke(holder.getBindingAdapterPosition()));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
