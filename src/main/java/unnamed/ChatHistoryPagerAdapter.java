package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pages of one ViewPager2, chosen by kind:
 * 0 the calendar sheet: daily streak, then holy calendar (HolidayCalendarFragment, argument "holy");
 * 1 the chat history tabs: the chat-tab chats, then those opened with a message (argument "sessionType");
 * 2 the holy-calendar prayer: the devotional page alone;
 * 3 the daily prayer: connection, verse, devotional and prayer pages, with the prayer page copied in
 *   front and the connection page after, so swiping loops (the activity jumps from 0 to 4, 5 to 1);
 * 4 prayer only: the prayer page alone.
 * Prayer pages are DailyConnectionFragment with argument "logicalModule" (0 connection .. 3 prayer).
 */
public final class ChatHistoryPagerAdapter extends FragmentStateAdapter {
    public final int kind;

    public ChatHistoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0:
            case 1:
                return 2;
            case 3:
                return 6;
            default:
                return 1;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        Fragment page;
        switch (kind) {
            case 0:
                page = new HolidayCalendarFragment();
                args.putBoolean("holy", position == 1);
                break;
            case 1:
                page = new ChatHistoryFragment();
                args.putString("sessionType", position == 0 ? "chat_tab" : "with_message");
                break;
            default:
                page = new DailyConnectionFragment();
                int module = kind == 2 ? 2 : kind == 4 ? 3 : (position + 3) % 4;
                args.putInt("logicalModule", module);
                break;
        }
        page.setArguments(args);
        return page;
    }
}
