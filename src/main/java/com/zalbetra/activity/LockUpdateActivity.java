/*
 * Sends the lock an update command over Bluetooth LE after the user confirms it in a dialog. The
 * confirm callback runs update, which shows the blocking dialog and either writes the connect
 * password to a GATT cached under the lock's sn or connects. A new connection passes through
 * onDeviceServiceDiscover and then onDeviceRegister, which writes the password at once.
 * displayData answers a successful password reply with the update command and, when the lock
 * acknowledges it, closes the dialog and shows a toast.
 */
package com.zalbetra.activity;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.model.LockBean;
import com.zalbetra.service.BleSppGattAttributes;
import com.zalbetra.util.BleUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;

import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.bean.CharacteristicValues;
import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;
import io.javac.ManyBlue.manager.BluetoothGattManager;

import java.util.List;

public class LockUpdateActivity extends BaseActivity implements BaseNotifyListener.DeviceListener,BaseNotifyListener.DeviceDataListener{

    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.btnRight)
    TextView btnRight;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tvcheckresult)
    TextView tvcheckresult;
    @InjectView(R.id.btnnext)
    Button btnnext;
    @InjectView(R.id.activity_lock_update)
    RelativeLayout activityLockUpdate;


    /**
     * Set in onResume and cleared in onPause; the update command is sent only while the screen is
     * in front.
     */
    boolean isTop=false;
    ProgressDialog  mTipDlg;
    LockBean  bean;

    @Override
    protected void initLayoutId() {
        isFull=true;
        layoutId= R.layout.activity_lock_update;
    }

    @Override
    protected void initView() {
        mTipDlg= new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.lockupdate);
        // bean supplies the sn used as device key, write target and tag, and the commKey used for
        // the password; it is first used in update, not here.
        bean= (LockBean) getIntent().getSerializableExtra("bean");
    }

    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.btnnext})
    protected void  onViewClick(View view){
        switch (view.getId()){

            case  R.id.leftlayout:
            case  R.id.btnleft:
                finish();
                break;

            case  R.id.btnnext:
                  showDialog();
                break;
        }
    }

    /**
     * Only the sure callback is handled, and its number argument is ignored.
     */
    private void showDialog(){

       MyTipsDialog.showExitDialog(this, R.string.tips_update, new MyTipsDialog.IDialogInputNoteMethod() {
           @Override
           public void sure(String number) {
               update();
           }
       });

    }
    /**
     * Unlike the time screen, nothing starts when this screen opens; this is the only place an
     * exchange begins.
     */
    private void update(){
        mTipDlg.show();
        if (BluetoothGattManager.gattMap.containsKey(bean.getSn())) {
            ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
        } else {
            ManyBlue.blueConnectDevice(bean.getSn(),bean.getSn());
        }

    }

    private void  displayData(byte[]buf){
        Log.e("dfc", "<--buflength--->" + BleUtils.bytesToString(buf));
        // Index 5 holds the command group and index 6 the command, the same layout the time screen
        // reads.
        if(buf[5]==BleUtils.G_UPDATE){
             if(buf[6]==BleUtils.C_UPDATE){
                   setDefault();
                   TShow.showToast(this, R.string.tips_updateing);
             }
        }else if(buf[5]==BleUtils.G_SYS){
             if(buf[6]==BleUtils.C_CONNECT){
                 // Status 0x01 in the password reply ends the attempt: the dialog closes, a
                 // failure toast shows and nothing more is sent.
                 if(buf[1]==0x01){
                       setDefault();
                     TShow.showToast(this, R.string.tips_operationfailed);
                 }else{
                     if(isTop){
                         // The dialog stays open after this write and closes only when the update
                         // acknowledgement or a failure arrives.
                         ManyBlue.blueWriteDataByteArray(BleUtils.getUpdate(),bean.getSn());
                     }
                 }
             }

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        isTop=true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isTop=false;
    }

    /**
     * Write results are only logged.
     */
    @Override
    public void onDeviceWriteState(boolean writeState, Object tag) {
        Log.e("dfc","指令发送状态:"+writeState);
    }

    @Override
    public void onDeviceReadMessage(CharacteristicValues characteristicValues, Object tag) {

    }

    /**
     * Each notification goes to displayData.
     */
    @Override
    public void onDeviceNotifyMessage(CharacteristicValues characteristicValues, Object tag) {
        byte[] data=characteristicValues.getByArr();
        displayData(data);
    }

    @Override
    public void onDeviceScanner(BluetoothDevice device) {

    }

    @Override
    public void onDeviceScanner(List<BluetoothDevice> device) {

    }

    /**
     * A successful connection needs no action here; service discovery continues the flow.
     */
    @Override
    public void onDeviceConnectState(boolean state, Object tag) {
        if (!state) {
            TShow.showToast(this, R.string.tips_connectblefailed);
            setDefault();
        }
    }

    /**
     * Registers the service, the write and notify characteristics and the notify descriptor from
     * BleSppGattAttributes under the same tag, which leads to onDeviceRegister.
     */
    @Override
    public void onDeviceServiceDiscover(List<BluetoothGattService> services, Object tag) {
        UUIDMessage uuidMessage=new UUIDMessage();
        uuidMessage.setCharac_uuid_service(BleSppGattAttributes.BLE_SPP_Service);
        uuidMessage.setCharac_uuid_write(BleSppGattAttributes.BLE_SPP_Write_Characteristic);
        uuidMessage.setCharac_uuid_read(BleSppGattAttributes.BLE_SPP_Notify_Characteristic);
        uuidMessage.setDescriptor_uuid_notify(BleSppGattAttributes.CLIENT_CHARACTERISTIC_CONFIG);
        ManyBlue.blueRegisterDevice(uuidMessage, tag);
    }


    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

    @Override
    public void onDeviceRegister(boolean state, Object tag) {
        if(state){
            // The default write type is set first, then the password is written at once, with no delay or
            // retry.
            ManyBlue.setBlueWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,tag);
            ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
        }else{
            // A registration failure uses the same message as a failed connection.
            TShow.showToast(this, R.string.tips_connectblefailed);
            setDefault();
        }
    }
}
