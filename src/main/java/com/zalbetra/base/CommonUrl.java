/*
 * Holds the server endpoint addresses as static strings. Each one is the base address joined to a
 * path ending in "?", so callers append query parameters directly. The base comes from the
 * "base.url" system property, with a built-in default. Entries are grouped by the resource named
 * in their path.
 */
package com.zalbetra.base;

public class CommonUrl {
    /**
     * A non-final field, but every address below is computed once, when the class is initialised.
     * Changing BASE_URL later leaves them pointing at the old base.
     */
    public static String BASE_URL = System.getProperty("base.url", "https://www.lockapp.example/app/apartment/");
    /**
     * Static fields are initialised in textual order, so BASE_URL is already set here. If base.url
     * is "B", LOGIN is "B" followed by "app/v1/user/login?".
     */
    public static String LOGIN = BASE_URL + "app/v1/user/login?";
    public static String LOGINOUT = BASE_URL + "app/v1/user/dologout?";
    public static String REGISTER = BASE_URL + "app/v1/user/doregist?";
    public static String RESETPWD = BASE_URL + "app/v1/user/resetpassword?";
    public static String MODIFYPHOTO = BASE_URL + "app/v1/user/modifyUserImg?";
    public static String GETPHOTOURL = BASE_URL + "app/v1/user/getimgUrl?";
    public static String GETCODE = BASE_URL + "app/v1/user/getcode?";
    /**
     * The path is appended exactly as written, with no separator added or removed.
     */
    public static String MODIFYUSERINFO = BASE_URL + "smartlock/app/v1/user/modifyUserImg?";
    public static String MODIFYUSERNAME = BASE_URL + "app/v1/user/modifyUser?";
    public static String MODIFYPWD = BASE_URL + "app/v1/user/modifypassword?";

    /**
     * Company create, update and delete; this group has no list address.
     */
    public static String ADDCOMPANY = BASE_URL + "app/v1/company/addCompany?";
    public static String UPDATECOMPANY = BASE_URL + "app/v1/company/updateCompany?";
    public static String DELETECOMPANY = BASE_URL + "app/v1/company/delCompany?";

    /**
     * Each group below follows the same add, update, delete and list pattern, with the path
     * segment spelled as shown.
     */
    public static String ADDBRANCH = BASE_URL + "app/v1/brach/addbrach?";
    public static String UPDATEBRANCH = BASE_URL + "app/v1/brach/updateBrach?";
    public static String DELBRANCH = BASE_URL + "app/v1/brach/deleteBrach?";
    public static String GETBRANCHLIST = BASE_URL + "app/v1/brach/getListBrach?";

    /**
     * Job position addresses.
     */
    public static String ADDPOST = BASE_URL + "app/v1/jobPos/addJobPos?";
    public static String DELETEPOST = BASE_URL + "app/v1/jobPos/delJobPos?";
    public static String UPDATEPOST = BASE_URL + "app/v1/jobPos/updateJobPos?";
    public static String GETPOSTLIST = BASE_URL + "app/v1/jobPos/getJobPosList?";

    /**
     * House type addresses.
     */
    public static String ADDHOUSETYPE = BASE_URL + "app/v1/houseType/addhousetype?";
    public static String DELETEHOUSETYPE = BASE_URL + "app/v1/houseType/delHouseType?";
    public static String UPDATEHOUSETYPE = BASE_URL + "app/v1/houseType/updateHouseType?";
    public static String GETHOUSETYPELIST = BASE_URL + "app/v1/houseType/getListHouseType?";

    /**
     * Market addresses.
     */
    public static String ADDMARKET = BASE_URL + "app/v1/market/addMarket?";
    public static String DELMARKET = BASE_URL + "app/v1/market/deleteMarket?";
    public static String UPDATEMARKET = BASE_URL + "app/v1/market/updateMarket?";
    public static String GETMARKET = BASE_URL + "app/v1/market/getListMarket?";

    /**
     * Orders are listed per home here and fetched per renter by GETORDERBYID below.
     */
    public static String GETORDERBYHOME = BASE_URL + "app/v1/order/getListOrderByHome?";
    public static String DELORDER = BASE_URL + "app/v1/order/delOrder?";

    /**
     * Authorisation lookup by time, under the order path.
     */
    public static String GETAUTHBYTIME = BASE_URL + "app/v1/order/getAuthBytime?";

    /**
     * Employee addresses; GETORDERBYID in this group uses the order path.
     */
    public static String ADDEMPLOYEE = BASE_URL + "app/v1/employee/addEmployee?";
    public static String GETORDERBYID = BASE_URL + "app/v1/order/getOrderByRenter?";
    public static String DELETEEMPLOYEE = BASE_URL + "app/v1/employee/delEmployee?";
    public static String EDITEMPLOYEE = BASE_URL + "app/v1/employee/updateEmployee?";
    public static String GETEMPLOYEELIST = BASE_URL + "app/v1/employee/getListEmployee?";

    /**
     * Home addresses use short verbs such as add, del, list, get and edit, not the longer names
     * used above.
     */
    public static String ADDHOUSE = BASE_URL + "app/v1/home/add?";
    public static String DELHOUSE = BASE_URL + "app/v1/home/del?";
    public static String GETLISTHOUSE = BASE_URL + "app/v1/home/list?";
    public static String GETHOUSEMSG = BASE_URL + "app/v1/home/get?";
    public static String UPDATEHOUSE = BASE_URL + "app/v1/home/edit?";

    /**
     * Only an add address exists for house records.
     */
    public static String ADDHOUSERECORD = BASE_URL + "app/v1/houseRecord/addHouseRecord?";

    /**
     * Configuration list.
     */
    public static String GETCONFIG = BASE_URL + "app/v1/config/list?";


    /**
     * Renter addresses; the order creation address follows them.
     */
    public static String ADDRENTER = BASE_URL + "app/v1/renter/addrenter?";
    public static String DELETERENTER = BASE_URL + "app/v1/renter/delrenter?";
    public static String UPDATERENTER = BASE_URL + "app/v1/renter/updaterenter?";
    public static String GETLISTRENTER = BASE_URL + "app/v1/renter/getListRenter?";

    //生成订单
    public static String ADDORDER = BASE_URL + "app/v1/order/addOrder?";
    /**
     * Lock addresses: add and save use the ble sub-path, while edit, delete, get and list do not.
     */
    public static String ADDLOCK = BASE_URL + "app/v1/lock/ble/add?";
    public static String SAVELOCK = BASE_URL + "app/v1/lock/ble/save?";
    public static String EDITLOCK = BASE_URL + "app/v1/lock/edit?";
    public static String DELLOCK = BASE_URL + "app/v1/lock/del?";
    public static String GETLOCK = BASE_URL + "app/v1/lock/get?";
    public static String GETLISTLOCK = BASE_URL + "app/v1/lock/list?";
    /**
     * Locks listed for one house.
     */
    public static String GETLISTBYHOUSE = BASE_URL + "app/v1/lock/getListByHouse?";

    /**
     * Card addresses under the locker path.
     */
    public static String ADDCARD = BASE_URL + "app/v1/locker/card/add?";
    public static String EDITCARD = BASE_URL + "app/v1/locker/card/edit?";
    public static String DELCARD = BASE_URL + "app/v1/locker/card/delete?";
    public static String GETLISTCARD = BASE_URL + "app/v1/locker/card/list?";

    /**
     * Lock password addresses: single add, edit and delete, plus a delete-all address.
     */
    public static String ADDLOCKPWD = BASE_URL + "app/v1/locker/password/add?";
    public static String EDITLOCKPWD = BASE_URL + "app/v1/locker/password/edit?";

    public static String DELLOCKPWD = BASE_URL + "app/v1/locker/password/delete?";
    /**
     * Removes all passwords, unlike DELLOCKPWD, which removes one.
     */
    public static String DELALLPWD = BASE_URL + "app/v1/locker/password/delAll?";

    public static String GETLISTLOCKPWD = BASE_URL + "app/v1/locker/password/list?";

    /**
     * Operation log addresses: add, list by type, delete and a count.
     */
    public static String ADDLOG = BASE_URL + "app/v1/oplog/add?";
    public static String GETLOG = BASE_URL + "app/v1/oplog/getListByType?";
    public static String DELLOG = BASE_URL + "app/v1/oplog/del?";

    /**
     * This path starts with a slash, which is appended as written.
     */
    public static String GETCOUNTLOG = BASE_URL + "/app/v1/oplog/getCountOpLog?";

    /**
     * Device addresses share the "smartlock/" prefix after the base.
     */
    public static String GETLISTDEVICE = BASE_URL + "smartlock/app/v1/device/list?";

    public static String GETLISTDEVICEUSER = BASE_URL + "smartlock/app/v1/device/listuser?";
    public static String ADDUSERTODEVICE = BASE_URL + "smartlock/app/v1/device/adduser?";
    public static String DELETEUSERFROMDEVICE = BASE_URL + "smartlock/app/v1/device/deleteuser?";
    public static String ADDCARDTODEVICE = BASE_URL + "smartlock/app/v1/device/addcard?";
    public static String DELETECARDFROMDEVICE = BASE_URL + "smartlock/app/v1/device/deletecard?";
    public static String EDITCARDTODEVICE = BASE_URL + "smartlock/app/v1/device/editcard?";
    /**
     * Password generation under the device locker sub-path.
     */
    public static String GENPWDTODEVICE = BASE_URL + "smartlock/app/v1/device/locker/genpassword?";

    /**
     * Open records, device permission add and delete, and remote door opening.
     */
    public static String GETOPENRECORD = BASE_URL + "smartlock/app/v1/device/record/list?";
    public static String ADDPERMISSION = BASE_URL + "smartlock/app/v1/device/add?";
    public static String DELETEDEVICE = BASE_URL + "smartlock/app/v1/device/delete?";
    public static String OPENREMOTEDOOR = BASE_URL + "smartlock/app/v1/device/locker/opendoor?";

    /**
     * These four lock-path addresses begin with a slash and cover the water and power data.
     */
    public static String GETWE = BASE_URL + "/app/v1/lock/getWE?";
    public static String ADDWE = BASE_URL + "/app/v1/lock/addWaterPower?";
    public static String DELWE = BASE_URL + "/app/v1/lock/delWaterPower?";
    public static String GETOLDWE = BASE_URL + "/app/v1/lock/getWaterPowerList?";
}
