/*
 * Robolectric tests of the Message tab on the main screen. openTabWithLogs logs in, adds type-4
 * operation logs under the saved token, opens the tab and waits until the list holds one row per
 * log. It keeps the main activity and the list in fields that the tests then use. Rows are read
 * through list.getChildAt, so only laid-out rows are checked, with position 0 as the newest log.
 */
package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.MessageDetailsActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.MessageFragment;

import org.junit.Test;

/** The Message tab: the operation logs newest first, refresh, delete, select mode and details. */
public class MessageTabTest extends AppCase {

    /**
     * Set by openTabWithLogs, which each test calls first.
     */
    private MainActivity main;
    private ListView list;

    private void openTabWithLogs(String... names) throws Exception {
        main = loggedIn();
        String token = Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN);
        for (String name : names) {
            serverGet("app/v1/oplog/add", "token", token, "type", "4", "operateName", name);
        }
        click(main, R.id.tabmessage);
        list = (ListView) main.findViewById(R.id.msglistview);
        // Waits for exactly one row per added log, so the rows read later have loaded.
        waitFor(() -> list.getAdapter().getCount() == names.length);
    }

    private String rowText(int position) {
        // getChildAt gives laid-out children, so the position counts rows on screen, starting from
        // the top one.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvitemdetails)).getText().toString();
    }

    @Test
    public void listsNewestFirstAndOpensDetails() throws Exception {
        openTabWithLogs("101", "102");
        // 102 was added last and so must be at the top.
        assertTrue(rowText(0).contains("102"));
        // Tapping the top row must open its details with the operation name in brackets.
        list.performItemClick(list.getChildAt(0), 0, 0);
        MessageDetailsActivity details = next(main, MessageDetailsActivity.class);
        assertEquals("[102]刚刚办理了开门", ((TextView) details.findViewById(R.id.tvdetails)).getText().toString());
    }

    @Test
    public void pullRefreshesAndSwipeDeletes() throws Exception {
        openTabWithLogs("201");
        String token = Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN);
        // Added after the tab loaded, so only a refresh can bring it in.
        serverGet("app/v1/oplog/add", "token", token, "type", "4", "operateName", "202");
        View pull = main.findViewById(R.id.abpullview);
        long t = SystemClock.uptimeMillis();
        // A drag down from y 10 to 500 and release triggers the pull to refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 500, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, 500, 0));
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Server row count before the delete, to prove it removed exactly one oplog there.
        int before = SERVER.table("oplogs").size();
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of the top row, clicked above, is its swipe menu's delete button; removing 202
        // must leave only 201.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(rowText(0).contains("201"));
        assertEquals(before - 1, SERVER.table("oplogs").size());
    }

    @Test
    public void editShowsRadioButtonsAndSelectsAll() throws Exception {
        openTabWithLogs("301", "302");
        View tab = tab(main, MessageFragment.class);
        // The first tap on the right button enters select mode, shows the radio buttons and
        // relabels the button to select all.
        click(tab, R.id.btnRight);
        RadioButton radio = (RadioButton) list.getChildAt(0).findViewById(R.id.radiobutton);
        assertTrue(shown(radio));
        assertEquals(str(R.string.allselect), ((TextView) tab.findViewById(R.id.btnRight)).getText().toString());
        // The second tap selects all, so the second row's radio button is checked too.
        click(tab, R.id.btnRight);
        assertTrue(((RadioButton) list.getChildAt(1).findViewById(R.id.radiobutton)).isChecked());
    }
}
