package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.airbnb.lottie.LottieAnimationView;
import com.belnotia.audio.view.GuidePageIndicator;
import com.belnotia.audiobook.R;

/**
 * View binding shared by several screens (the reminder guide, home, settings and the history
 * section headers); each constructor fills its own screen's views. The interpreter, evaluator,
 * handler and main-thread executor are set by the script run and the task executor that share
 * this class.
 */
public final class ExecutionContext extends GuideNotifyBinding {
    public final View root;
    // Reminder guide (kind 1); the time picker is a GuideTimePickerView
    public View nextButton;
    public View title;
    public View indicator;
    // Home (kind 6)
    public View calendarIcon;
    public View greetingText;
    public View homeList;
    public View vipIcon;
    // Settings (kind 7)
    public View animationView;
    public View overlayView;
    public View listView;
    // Section header
    public View container;
    public View label;

    public Object interpreter;
    public Object evaluator;
    public Object handler;
    public Object mainThreadExecutor;

    public ExecutionContext(LinearLayout root, TextView nextButton, TextView title, GuidePageIndicator indicator, LinearLayout timePicker, int kind) {
        this.root = root;
        this.nextButton = nextButton;
        this.title = title;
        this.indicator = indicator;
        this.timePicker = timePicker;
    }

    public ExecutionContext(LinearLayout root, ImageView calendarIcon, TextView greetingText, RecyclerView homeList, ImageView vipIcon, int kind) {
        this.root = root;
        this.calendarIcon = calendarIcon;
        this.greetingText = greetingText;
        this.homeList = homeList;
        this.vipIcon = vipIcon;
    }

    public ExecutionContext(FrameLayout root, LottieAnimationView animationView, FrameLayout overlayView, RecyclerView listView, int kind) {
        this.root = root;
        this.animationView = animationView;
        this.overlayView = overlayView;
        this.listView = listView;
    }

    private ExecutionContext(FrameLayout root, TextView label) {
        this.root = root;
        this.container = root;
        this.label = label;
    }

    /** Inflates a history section header (not attached to parent). */
    public static ExecutionContext inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_explore_section_header, parent, false);
        TextView label = (TextView) ViewBinder.findChildViewById(view, R.id.sectionHeaderLabel);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sectionHeaderLabel)));
        }
        return new ExecutionContext((FrameLayout) view, label);
    }

    /**
     * WorkManager's task executor: interpreter is the androidx one (tasks run in order off the main
     * thread), handler and mainThreadExecutor run on the main thread.
     */
    public ExecutionContext(TaskExecutor executor) {
        this.root = null;
        this.interpreter = executor;
        this.handler = new Handler(Looper.getMainLooper());
        this.mainThreadExecutor = new MainThreadExecutor(0, this);
    }

    /** Runs task on the task thread. */
    public void post(Runnable task) {
        ((TaskExecutor) interpreter).executeOnTaskThread(task);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
