/*
 * Lets the user pick a branch address from a popup and type a detail address, then returns both to
 * the caller as one comma-joined string. The incoming "address" extra is read in the same format,
 * so a returned value can be passed back in to prefill the form. A text watcher keeps isClick in
 * step with whether the detail box has text, and toSure returns a result only when isClick is set.
 * The popup reports the chosen branch through sureAddress.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.view.SelectAddressPopupWindow;

/**
 * 填写报修地址
 */

public class SelectBrachAddressActivity extends BaseActivity implements SelectAddressPopupWindow.OnAddressItemClick {

	@InjectView(R.id.leftlayout)
	LinearLayout leftlayout;
	@InjectView(R.id.btnleft)
	Button btnleft;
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
	@InjectView(R.id.next3)
	ImageView next3;
	@InjectView(R.id.tvbrachaddress)
	TextView tvbrachaddress;
	@InjectView(R.id.brachaddresslayout)
	RelativeLayout brachaddresslayout;
	@InjectView(R.id.editaddress)
	EditText editaddress;
	@InjectView(R.id.btnsure)
	Button btnsure;
	@InjectView(R.id.activity_select_brach_address)
	LinearLayout activitySelectBrachAddress;
	
	SelectAddressPopupWindow popupWindow;
	/**
	 * True only while the detail field is non-empty; it also decides which background the confirm
	 * button shows.
	 */
	boolean isClick = false;
	@Override
	protected void initLayoutId() {
		isFull = true;
		layoutId = R.layout.activity_select_brach_address;
	}

	@Override
	protected void initView() {
		tvtitle.setText(R.string.selectaddress);
		
		editaddress.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Example: typing "3" sets isClick and btnback_selector; deleting back to ""
				// clears isClick and switches to btn_nouse_background1.
				if(s.toString().length()>0){
					isClick = true;
					btnsure.setBackgroundResource(R.drawable.btnback_selector);
				} else {
					isClick = false;
					btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
				}
			}
		});
		
		String address = getIntent().getStringExtra("address");
		// For "A,B" the split puts "A" in the branch row and "B" in the detail box; without a
		// comma the whole string goes to the branch row. The watcher is added before this point so
		// that a prefilled detail already sets isClick.
		if(address.contains(",")){
			String[] ss = address.split(",");
			tvbrachaddress.setText(ss[0]);
			editaddress.setText(ss[1]);
		} else {
			tvbrachaddress.setText(address);
		}
		
		editaddress.requestFocus();
	}
	
	@OnClick({R.id.leftlayout, R.id.btnleft, R.id.brachaddresslayout, R.id.btnsure})
	protected void onViewClick(View v){
		switch (v.getId()) {
		case R.id.leftlayout:
		case R.id.btnleft:
			this.finish();
			break;
		case R.id.brachaddresslayout:
			showSelectAddress();
			break;
		case R.id.btnsure:
			toSure();
			break;

		default:
			break;
		}
	}
	
	private void showSelectAddress() {
		// A new popup is built on each tap and kept in popupWindow so that sureAddress can dismiss
		// it.
		popupWindow = new SelectAddressPopupWindow(this);
		popupWindow.showAtLocation(findViewById(R.id.activity_select_brach_address),
				Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void sureAddress(String address) {
		// Callback of SelectAddressPopupWindow.OnAddressItemClick. Only the branch row changes,
		// and the typed detail is kept.
		tvbrachaddress.setText(address);
		if(popupWindow!=null){
			popupWindow.dismiss();
		}
	}

	public void toSure(){
		if(isClick){
			Intent intent = new Intent();
			// Joins the branch and the detail with a comma, the same format initView splits, so
			// "A" and "B" give "A,B".
			intent.putExtra("address", tvbrachaddress.getText()+","+editaddress.getText().toString());
			setResult(RESULT_OK, intent);
			this.finish();
		}
	}
	
}
