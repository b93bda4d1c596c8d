/*
 * Shows one company's details and lets the user edit, transfer or dissolve a stored company, or
 * fill in fields to add a new one. initView reads the stored company JSON list: a non-empty list
 * puts its first entry in bean and fills the five text views, otherwise the screen switches to add
 * mode, reveals the add button and watches each text view to keep five filled-flags. Row clicks
 * open an input dialog or the address picker, and with bean set each accepted value is sent at
 * once through editCInfo. Transfer and dissolve first obtain a code from CodeActivity. Each
 * request sets the shared type field before sending, and the one parser reads that field to decide
 * how to parse the reply and what to store.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.CompanyBean;
import com.zalbetra.model.CompanyInfoBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The Class CompanyActivity.
 */
public class CompanyActivity extends BaseActivity {

	/** The btnleft. */
	@InjectView(R.id.btnleft)
	Button btnleft;
	
	/** The leftlayout. */
	@InjectView(R.id.leftlayout)
	LinearLayout leftlayout;
	
	/** The tvtitle. */
	@InjectView(R.id.tvtitle)
	TextView tvtitle;
	
	/** The btnright. */
	@InjectView(R.id.btnright)
	Button btnright;
	
	/** The btn right. */
	@InjectView(R.id.btnRight)
	TextView btnRight;
	
	/** The rightlayout. */
	@InjectView(R.id.rightlayout)
	LinearLayout rightlayout;
	
	/** The toolbar. */
	@InjectView(R.id.toolbar)
	Toolbar toolbar;
	
	/** The next. */
	@InjectView(R.id.next)
	ImageView next;
	
	/** The tvcompanyname. */
	@InjectView(R.id.tvcompanyname)
	TextView tvcompanyname;
	
	/** The companynamelayout. */
	@InjectView(R.id.companynamelayout)
	RelativeLayout companynamelayout;
	
	/** The next2. */
	@InjectView(R.id.next2)
	ImageView next2;
	
	/** The tvcompanyboss. */
	@InjectView(R.id.tvcompanyboss)
	TextView tvcompanyboss;
	
	/** The companybosslayout. */
	@InjectView(R.id.companybosslayout)
	RelativeLayout companybosslayout;
	
	/** The next3. */
	@InjectView(R.id.next3)
	ImageView next3;
	
	/** The tvcompanybossphone. */
	@InjectView(R.id.tvcompanybossphone)
	TextView tvcompanybossphone;
	
	/** The companybossphonelayout. */
	@InjectView(R.id.companybossphonelayout)
	RelativeLayout companybossphonelayout;
	
	/** The next4. */
	@InjectView(R.id.next4)
	ImageView next4;
	
	/** The tvcompanyphone. */
	@InjectView(R.id.tvcompanyphone)
	TextView tvcompanyphone;
	
	/** The companyphonelayout. */
	@InjectView(R.id.companyphonelayout)
	RelativeLayout companyphonelayout;
	
	/** The next5. */
	@InjectView(R.id.next5)
	ImageView next5;
	
	/** The tvcompanyaddress. */
	@InjectView(R.id.tvcompanyaddress)
	TextView tvcompanyaddress;
	
	/** The companyaddresslayout. */
	@InjectView(R.id.companyaddresslayout)
	RelativeLayout companyaddresslayout;
	
	/** The next6. */
	@InjectView(R.id.next6)
	ImageView next6;
	
	/** The tootherlayout. */
	@InjectView(R.id.tootherlayout)
	RelativeLayout tootherlayout;
	
	/** The delcomlayout. */
	@InjectView(R.id.delcomlayout)
	RelativeLayout delcomlayout;
	
	/** The activity company. */
	@InjectView(R.id.activity_company)
	LinearLayout activityCompany;
	
	/** The btnaddcompany. */
	@InjectView(R.id.btnaddcompany)
	Button btnaddcompany;
	
	/** The m tip dlg. */
	ProgressDialog mTipDlg;
	
	/** The is name. */
	boolean isName;
	
	/** The is address. */
	boolean isAddress;
	
	/** The is boss. */
	boolean isBoss;
	
	/** The is boss phone. */
	boolean isBossPhone;
	
	/** The is phone. */
	boolean isPhone;
	
	/** The type: 0 edit, 1 existing company / delete, 2 add. */
	int type = 0;
	
	/** The bean. */
	CompanyBean bean;
	
	/** The code. */
	String code;

	/** The type passed to CodeActivity: 0 transfer, 1 dissolve. */
	int codeType;

	/**
	 * Inits the layout id.
	 */
	@Override
	protected void initLayoutId() {
		isFull = true;
		layoutId = R.layout.activity_company;
	}

	/**
	 * Inits the view.
	 */
	@Override
	protected void initView() {
		tvtitle.setText(R.string.company);
		// The progress dialog cannot be cancelled by the user; addCompany shows it and setDefault,
		// which runs on every reply and error, dismisses it.
		mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_submit_data));
		mTipDlg.setCancelable(false);
		String info = Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO);
		Log.e("dfc", "<------------>" + info);
		// Both an empty string and "[]" mean no company. "[]" is what a successful dissolve writes
		// back, so reopening the screen after a delete lands in add mode.
		if (info != null && !info.equals("") && !info.equals("[]")) {
			// Existing company: each field change is sent at once through editCInfo (bean is set).
			this.type = 1;
			// TypeToken keeps the List<CompanyBean> element type for Gson; only the first entry of
			// the list is ever used.
			Type listType = new TypeToken<List<CompanyBean>>() {}.getType();
			List<CompanyBean> beanList = JsonUtils.getGson().fromJson(info, listType);
			// A stored list that parses to no entries, for example "[ ]" with a space, passes the
			// string checks above and is caught here, which switches to add mode.
			if (beanList.size() > 0) {
				bean = beanList.get(0);
				// initListener is not called in this branch, so the five flags stay false for the
				// whole life of the screen.
				showContent();
			} else {
				this.type = 2;
				btnaddcompany.setVisibility(View.VISIBLE);
				delcomlayout.setVisibility(View.GONE);
				initListener();
			}
		} else {
			this.type = 2;
			btnaddcompany.setVisibility(View.VISIBLE);
			delcomlayout.setVisibility(View.GONE);
			initListener();
		}
	}

	/**
	 * Inits the listener.
	 */
	private void initListener() {
		// Each watcher sets its flag to whether the text is non-empty and then restyles the add
		// button through show(). Watchers also fire on programmatic setText, so a dialog or
		// address result updates the flag. For example, clearing the name to "" sets isName false
		// and greys the button.
		tvcompanyname.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					isName = true;
				} else {
					isName = false;
				}
				show();
			}
		});

		tvcompanyaddress.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					isAddress = true;
				} else {
					isAddress = false;
				}
				show();
			}
		});

		tvcompanyboss.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					isBoss = true;
				} else {
					isBoss = false;
				}
				show();
			}
		});

		tvcompanybossphone.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					isBossPhone = true;
				} else {
					isBossPhone = false;
				}
				show();
			}
		});

		tvcompanyphone.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					isPhone = true;
				} else {
					isPhone = false;
				}
				show();
			}
		});
	}

	/**
	 * Show.
	 */
	private void show() {
		// Only the background changes and the button stays clickable, which is why onViewClick
		// repeats this five-flag check before adding.
		if (isName && isAddress && isBoss && isBossPhone && isPhone) {
			btnaddcompany.setBackgroundResource(R.drawable.btnback_selector);
		} else {
			btnaddcompany.setBackgroundResource(R.drawable.btn_nouse_background1);
		}
	}

	/**
	 * Show content.
	 */
	private void showContent() {
		// Filling the views here leaves the flags untouched, because no watchers are attached in
		// this mode.
		tvcompanyname.setText(bean.getCName());
		tvcompanyaddress.setText(bean.getAddress());
		tvcompanyboss.setText(bean.getCPerson());
		tvcompanybossphone.setText(bean.getCPhone());
		tvcompanyphone.setText(bean.getServicePhone());
	}

	/**
	 * On view click.
	 *
	 * @param v the v
	 */
	@OnClick({ R.id.companynamelayout, R.id.companybosslayout, R.id.btnaddcompany, R.id.btnleft, R.id.leftlayout, R.id.companybossphonelayout, R.id.companyphonelayout, R.id.companyaddresslayout, R.id.tootherlayout, R.id.delcomlayout, R.id.btnright })
	protected void onViewClick(View v) {
		// btnright is listed in @OnClick but has no case, so its clicks fall to default and do
		// nothing.
		switch (v.getId()) {
			case R.id.companynamelayout:
				// The dialog opens with the current text. sure() writes the new value into the
				// view, which in add mode also updates its flag. Only when a stored company exists
				// is the value sent straight away.
				MyTipsDialog.showNickDialog(this, R.string.tips_input, R.string.companyname, tvcompanyname.getText().toString(), false, new MyTipsDialog.IDialogInputNoteMethod() {

					@Override
					public void sure(String note) {
						tvcompanyname.setText(note);
						if (bean != null) {
							editCInfo();
						}
					}
				});
				break;
			case R.id.companybosslayout:
				MyTipsDialog.showNickDialog(this, R.string.tips_input, R.string.companyboss, tvcompanyboss.getText().toString(), false, new MyTipsDialog.IDialogInputNoteMethod() {

					@Override
					public void sure(String note) {
						tvcompanyboss.setText(note);
						if (bean != null) {
							editCInfo();
						}
					}
				});
				break;
			case R.id.companybossphonelayout:
				MyTipsDialog.showNickDialog(this, R.string.tips_input, R.string.companybossphone, tvcompanybossphone.getText().toString(), false, new MyTipsDialog.IDialogInputNoteMethod() {

					@Override
					public void sure(String note) {
						tvcompanybossphone.setText(note);
						if (bean != null) {
							editCInfo();
						}
					}
				});
				break;
			case R.id.companyphonelayout:
				MyTipsDialog.showNickDialog(this, R.string.tips_input, R.string.companyphone, tvcompanyphone.getText().toString(), false, new MyTipsDialog.IDialogInputNoteMethod() {

					@Override
					public void sure(String note) {
						tvcompanyphone.setText(note);
						if (bean != null) {
							editCInfo();
						}
					}
				});
				break;
			case R.id.companyaddresslayout:
				// The chosen address comes back through onActivityResult under request code 101.
				toSelectAddress();
				break;
			case R.id.tootherlayout:
				// codeType is remembered so that the code returned under request 102 leads to a
				// delete only when it was 1.
				toCode(0);
				break;
			case R.id.delcomlayout:
				toCode(1);
				break;
			case R.id.btnaddcompany:
				if (isName && isAddress && isBoss && isBossPhone && isPhone) {
					addCompany();
				}
				break;
			case R.id.leftlayout:
			case R.id.btnleft:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * To select address.
	 */
	private void toSelectAddress() {
		Intent intent = new Intent(this, SelectBrachAddressActivity.class);
		// The current address is passed along so the picker can start from it.
		intent.putExtra("address", tvcompanyaddress.getText().toString());
		startActivityForResult(intent, 101);
	}

	/**
	 * To code.
	 *
	 * @param type the type
	 */
	private void toCode(int type) {
		codeType = type;
		Intent intent = new Intent(this, CodeActivity.class);
		intent.putExtra("type", type);
		startActivityForResult(intent, 102);
	}

	/**
	 * On activity result.
	 *
	 * @param requestCode the request code
	 * @param resultCode the result code
	 * @param data the data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result or a missing Intent changes nothing, for either request code.
		if (resultCode == RESULT_OK) {
			if (data != null) {
				if (requestCode == 101) {
					String address = data.getStringExtra("address");
					tvcompanyaddress.setText(address);
					// In add mode the address only fills the view and its flag; with a stored
					// company it is sent at once.
					if (bean != null) {
						editCInfo();
					}
				} else if (requestCode == 102) {
					// Kept in a field because delCompany reads the SMS code from there.
					code = data.getStringExtra("code");
					// For a transfer (codeType 0) the code is kept in the field, but no request is
					// sent from here.
					if (codeType == 1) {
						delCompany();
					}
				}
			}
		}
	}

	/**
	 * Del company.
	 */
	private void delCompany() {
		// Setting type to 1 before sending makes the parser read the reply as a delete.
		// bean.getId() needs bean to be set; the dissolve row is hidden in both branches of
		// initView that leave bean null.
		type = 1;
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
		params.put("id", bean.getId());
		params.put("smscode", code);
		RequestManager.requestString(this, CommonUrl.DELETECOMPANY, params, parser, this, true);
	}

	/**
	 * Edits the c info.
	 */
	private void editCInfo() {
		// All five trimmed values are sent together with the company id, not just the one that
		// changed. Type 0 makes the parser treat the reply as an edit. No progress dialog is shown
		// for this request.
		type = 0;
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
		params.put("name", tvcompanyname.getText().toString().trim());
		params.put("person", tvcompanyboss.getText().toString().trim());
		params.put("phone", tvcompanybossphone.getText().toString().trim());
		params.put("servicephone", tvcompanyphone.getText().toString().trim());
		params.put("address", tvcompanyaddress.getText().toString().trim());
		params.put("id", bean.getId());
		RequestManager.requestString(this, CommonUrl.UPDATECOMPANY, params, parser, this, true);
	}

	/**
	 * Adds the company.
	 */
	private void addCompany() {
		// Unlike edit and delete, adding shows the progress dialog first. No id is sent, and type
		// 2 makes the parser expect a CompanyInfoBean.
		mTipDlg.show();
		type = 2;
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
		params.put("name", tvcompanyname.getText().toString().trim());
		params.put("person", tvcompanyboss.getText().toString().trim());
		params.put("phone", tvcompanybossphone.getText().toString().trim());
		params.put("servicephone", tvcompanyphone.getText().toString().trim());
		params.put("address", tvcompanyaddress.getText().toString().trim());
		RequestManager.requestString(this, CommonUrl.ADDCOMPANY, params, parser, this, true);
	}

	/** The parser. */
	IResponseParser parser = new IResponseParser() {

		/**
		 * Dialog dismiss.
		 *
		 * @param type the type
		 */
		@Override
		public void parseDialog(int type) {
			// Here type is this method's parameter, which shadows the activity's field; only the
			// value 1 dismisses the progress dialog.
			if (type == 1) {
				setDefault();
			}
		}

		/**
		 * Parses the error.
		 *
		 * @param error the error
		 */
		@Override
		public void parseError(VolleyError error) {
			// On a network error only a toast is shown and the dialog closed; the stored company
			// and the type field stay as they were.
			TShow.showToast(CompanyActivity.this, R.string.connect_failed_tips);
			setDefault();
		}

		/**
		 * Parses the response.
		 *
		 * @param response the response
		 */
		@Override
		public void parseResponse(JSONObject response) {

		}

		/**
		 * Parses the response.
		 *
		 * @param response the response
		 */
		@Override
		public void parseResponse(String response) {
			// The dialog is closed before anything else, so it goes away even for a null or empty
			// reply, which is otherwise ignored.
			setDefault();
			if (response != null && !response.equals("")) {
				// type here is the activity field, so a reply is read according to whichever
				// request set it last. If requests of different kinds overlap, both replies are
				// read by the later one's type.
				if (type == 0) {
					BaseBean editBean = JsonUtils.getGson().fromJson(response, BaseBean.class);
					if (editBean.getCode() == 0) {
						TShow.showToast(CompanyActivity.this, R.string.tips_modify_success);
						// The stored company takes the values sent, so reopened screens show them.
						JsonObject json = JsonUtils.getGson().toJsonTree(bean).getAsJsonObject();
						json.addProperty("cName", tvcompanyname.getText().toString().trim());
						json.addProperty("cPerson", tvcompanyboss.getText().toString().trim());
						json.addProperty("cPhone", tvcompanybossphone.getText().toString().trim());
						json.addProperty("servicePhone", tvcompanyphone.getText().toString().trim());
						json.addProperty("address", tvcompanyaddress.getText().toString().trim());
						bean = JsonUtils.getGson().fromJson(json, CompanyBean.class);
						// Saved as a one-entry list, the same shape initView parses.
						Gloal.m_spu_company.saveSharedPreferences(BaseConfig.COMPANYINFO, JsonUtils.getGson().toJson(Collections.singletonList(bean)));
					} else {
						// On failure the text views keep the edited values, while bean and the
						// stored copy keep the old ones.
						TShow.showToast(CompanyActivity.this, R.string.tips_modify_failed);
					}
				} else if (type == 1) {
					BaseBean delBean = JsonUtils.getGson().fromJson(response, BaseBean.class);
					if(delBean.getCode() == 0){
						// Dissolved: no company is stored any more, and the caller learns it.
						Gloal.m_spu_company.saveSharedPreferences(BaseConfig.COMPANYINFO, "[]");
						TShow.showToast(CompanyActivity.this, R.string.tips_delete_success);
						// RESULT_OK tells the calling screen that the stored company changed
						// before this screen closes.
						setResult(RESULT_OK);
						finish();
					} else {
						TShow.showToast(CompanyActivity.this, R.string.tips_delete_failed);
					}
				} else if (type == 2) {
					// The add reply is parsed as CompanyInfoBean because, unlike the edit and
					// delete replies, it carries the new company.
					CompanyInfoBean beanAdd = JsonUtils.getGson().fromJson(response, CompanyInfoBean.class);
					if (beanAdd.getCode() == 0) {
						TShow.showToast(CompanyActivity.this, R.string.tips_add_success);
						// Without company info in the reply nothing is stored, yet the add still
						// counts as a success and the screen closes. The next initView then sees
						// whatever was stored before.
						if(beanAdd.getCompanyinfo() != null){
							// Wrapped in a one-entry list to match the format initView reads.
							String cinfo = JsonUtils.getGson().toJson(Collections.singletonList(beanAdd.getCompanyinfo()));
							Gloal.m_spu_company.saveSharedPreferences(BaseConfig.COMPANYINFO, cinfo);
						}
						setResult(RESULT_OK);
						finish();
					} else {
						TShow.showToast(CompanyActivity.this, R.string.tips_add_failed);
					}
				}
			}
		}
	};
	
	/**
	 * Sets the default.
	 */
	private void setDefault() {
		// Dismissing is skipped while mTipDlg is null, which it is until initView creates it.
		if (mTipDlg != null) {
			mTipDlg.dismiss();
		}
	}
}
