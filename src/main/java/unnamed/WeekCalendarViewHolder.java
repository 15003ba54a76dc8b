package unnamed;

/** Home row 0: the check-in week strip. */
public class WeekCalendarViewHolder extends ItemViewHolder2 {
    public final WeekCalendarBinding binding;

    public WeekCalendarViewHolder(WeekCalendarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
