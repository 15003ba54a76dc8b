package unnamed;

/** Receives clicks on reading plan cards. */
public interface PlanClickListener {
    void onPlanClick(ReadingPlan plan);
}
