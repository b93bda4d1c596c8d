/*
 * Opens every activity declared in the app's manifest under Robolectric, one at a time, and checks
 * three things: that it shows content, that it is not finishing, and that it finishes after back.
 * Each intent gets the extras that extras builds for the screen's simple class name. The beans are
 * parsed from JSON text with JsonUtils' Gson, so every screen receives the Serializable types it
 * reads from its bundle. Screens absent from the switch get an empty intent. Failures are gathered
 * instead of thrown, so one run reports every failing screen through the single assertion at the
 * end.
 */
package com.zalbetra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import com.zalbetra.model.BranchBean;
import com.zalbetra.model.BranchListBean;
import com.zalbetra.model.EmployeeBean;
import com.zalbetra.model.HomeDetailsBean;
import com.zalbetra.model.HouseBean;
import com.zalbetra.model.LockBean;
import com.zalbetra.model.LockerPassword;
import com.zalbetra.model.MarketBean;
import com.zalbetra.model.OpLog;
import com.zalbetra.model.PostBean;
import com.zalbetra.model.RenterBean;
import com.zalbetra.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Every screen in the manifest opens with the extras its starter gives, shows its layout and closes with back. */
public class ScreensTest extends AppCase {

    /**
     * House JSON shared by several cases. The single-quoted names and values parse because Gson's
     * fromJson reads leniently.
     */
    private static final String HOUSE = "{id:'h1',name:'101',branchId:'b1',price:'1000',priceType:'月',area:'30',address:'上海',detail:'',flag:'0',homeimgurl:''}";
    /**
     * Lock JSON used by the lock screens, and also nested as the one-element lockList of the
     * HomeDetailsBean given to HouseOpenRecordActivity.
     */
    private static final String LOCK = "{id:'l1',sn:'C0:FF:EE:00:00:01',name:'101门锁',commKey:'20240101',fixedPassword:'[]'}";

    /**
     * Returns Serializable so the parsed bean can go straight into Bundle.putSerializable.
     */
    private static Serializable bean(String json, Class<? extends Serializable> type) {
        return JsonUtils.getGson().fromJson(json, type);
    }

    /** The extras that the screen's starter hands it (none for the screens not listed). */
    private static Intent extras(String screen) {
        // Plain values go on the intent, and Serializable beans collect in the bundle until both
        // are merged on return.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Cases are simple class names, matching the name the test cuts from ActivityInfo.name.
        // Stacked cases fall through to share one set of extras.
        switch (screen) {
            case "AddHouseActivity":
                intent.putExtra("type", "add").putExtra("branchid", "b1");
                bundle.putSerializable("listbean", bean("{code:0,brachlist:[{id:'b1',name:'总店'}]}", BranchListBean.class));
                break;
            case "AddHouseImageActivity":
                intent.putExtra("url", "");
                break;
            case "AddLockActivity":
            case "AddSuoActivity":
                intent.putExtra("type", "add").putExtra("branchid", "b1");
                bundle.putSerializable("bean", bean(HOUSE, HouseBean.class));
                break;
            case "AddPwdActivity":
                intent.putExtra("type", "add");
                bundle.putSerializable("bean", bean(LOCK, LockBean.class));
                break;
            case "AddRenterActivity":
            case "SetMoneyActivity":
                // These two screens receive their times as date text and their renter as the JSON
                // text "[]".
                intent.putExtra("startTime", "2030-01-01").putExtra("endTime", "2030-02-01").putExtra("id", "h1")
                        .putExtra("name", "101").putExtra("renter", "[]");
                break;
            case "AddRenterDetailsActivity":
                intent.putExtra("type", "0");
                break;
            case "CheckInRecordActivity":
                intent.putExtra("type", "details");
                bundle.putSerializable("bean", bean(HOUSE, HouseBean.class));
                break;
            case "CheckInSuccessActivity":
                // Here the times are digit strings and the renter is a JSON object string, unlike
                // the date text given to AddRenterActivity.
                intent.putExtra("type", "success").putExtra("oid", "o1").putExtra("startTime", "1893456000000")
                        .putExtra("endTime", "1896134400000").putExtra("id", "h1").putExtra("name", "101").putExtra("renter", "{id:'r1',name:'张三',phone:'13800000000'}");
                break;
            case "CreateActivity":
            case "PostDetailsActivity":
                // type goes in as an int for these screens and for ChooseRoomActivity, but as a
                // String in the other cases.
                intent.putExtra("type", 0);
                break;
            case "EmployeeDetailsActivity":
            case "SetEmployeePostActivity":
                bundle.putSerializable("bean", bean("{id:'e1',name:'李',phone:'139',postId:'p1',postName:'店长'}", EmployeeBean.class));
                break;
            case "HouseDesActivity":
            case "WMDActivity":
            case "SetCheckInActivity":
                intent.putExtra("id", "h1").putExtra("name", "101");
                bundle.putSerializable("bean", bean(HOUSE, HouseBean.class));
                break;
            case "HouseDetailsActivity":
            case "BranchShopActivity":
            case "PostActivity":
            case "HouseTypeActivity":
            case "SelectHouseActivity":
                intent.putExtra("id", "h1").putExtra("name", "101");
                break;
            case "HouseOpenRecordActivity":
                // The bean is built by nesting HOUSE as home and LOCK inside lockList.
                bundle.putSerializable("bean", bean("{home:" + HOUSE + ",lockList:[" + LOCK + "]}", HomeDetailsBean.class));
                break;
            case "LockMsgActivity":
            case "LockPwdActivity":
            case "LockTimeActivity":
            case "LockUpdateActivity":
            case "LockICActivity":
            case "LockClearPwdActivity":
                intent.putExtra("name", "总店");
                bundle.putSerializable("bean", bean(LOCK, LockBean.class));
                break;
            case "LockListActivity":
                intent.putExtra("type", "add").putExtra("branchid", "b1").putExtra("name", "101门锁").putExtra("usetype", "0");
                break;
            case "LockPwdDetailsActivity":
                bundle.putSerializable("bean", bean("{id:'p1',innerId:1,name:'租客',value:'123456'}", LockerPassword.class));
                break;
            case "MessageDetailsActivity":
                // This screen's bean goes under the key message, not bean.
                bundle.putSerializable("message", bean("{id:'1',type:1,createTime:'1893456000000',operateName:'101'}", OpLog.class));
                break;
            case "OccRecordActivity":
            case "RenterDetailsActivity":
                bundle.putSerializable("bean", bean("{id:'r1',name:'张三',phone:'13800000000',sex:1,idtype:1,idnums:'1'}", RenterBean.class));
                break;
            case "BrachMessageActivity":
                // This screen's bean goes under the key brachmsg.
                bundle.putSerializable("brachmsg", bean("{id:'b1',name:'总店',linkmanphone:'021',address:'上海,南京路'}", BranchBean.class));
                break;
            case "SelectBrachAddressActivity":
                intent.putExtra("address", "");
                break;
            case "ChooseRoomActivity":
                intent.putExtra("type", 1);
                break;
        }
        // putExtras copies the bundle's entries into the intent. For screens not in the switch,
        // both the intent and the bundle stay empty.
        return intent.putExtras(bundle);
    }

    @Test
    public void everyScreenOpensAndClosesWithBack() throws Exception {
        // Every screen is opened after loggedIn from AppCase and LocksTest.bluetoothOn have run,
        // so all of them start from the same state.
        loggedIn();
        LocksTest.bluetoothOn();
        // Without GET_ACTIVITIES, PackageInfo.activities is null and the loop would have nothing
        // to walk.
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.zalbetra", PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : screens) {
            // Keeps the text after the last dot, e.g. com.zalbetra.activity.MainActivity becomes
            // MainActivity. A name without a dot stays whole, since lastIndexOf returns -1.
            String name = info.name.substring(info.name.lastIndexOf('.') + 1);
            try {
                Intent intent = extras(name).setClassName("com.zalbetra", info.name);
                // setup() runs create, start, post-create, resume and visible, so the layout is in
                // place before the checks.
                Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                        .setup().get();
                waitFor(() -> true);
                // android.R.id.content is the frame that receives setContentView's layout, so at
                // least one child means the screen set one.
                assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
                assertFalse(screen.isFinishing());
                // isFinishing turns true only once finish() has been called, so this checks that
                // back actually closes the screen.
                screen.onBackPressed();
                assertTrue(screen.isFinishing());
            } catch (Throwable e) {
                failed.add(name + ": " + e);
            }
        }
        // The failure message lists every failing screen with its error.
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
