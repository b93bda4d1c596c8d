/*
 * Shows and edits the user's profile (account, nickname and head picture), read from a JSON user
 * record kept in shared preferences. A nickname edit appears on screen at once and is sent through
 * RequestManager. parser then writes it into the stored record on code 0, or puts the old name
 * back. A new head picture goes through a popup choice, then the camera or a picker, a square
 * crop, a local PNG file and an upload on UploadFileThread, whose reply updates the stored image
 * URL. uBean is the in-memory copy of the record that both paths update and save.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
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
import com.zalbetra.model.UploadBean;
import com.zalbetra.model.UserBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.net.thread.UploadFileThread;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.CircleImageView;
import com.zalbetra.view.HeadphotoPopupWindow;
import com.zalbetra.view.MyTipsDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PersonInfoActivity extends BaseActivity implements HeadphotoPopupWindow.OnItemClick {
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
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.personimage)
    CircleImageView personimage;
    @InjectView(R.id.headlayout)
    RelativeLayout headlayout;
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvaccount)
    TextView tvaccount;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvnick)
    TextView tvnick;
    @InjectView(R.id.nicklayout)
    RelativeLayout nicklayout;
    @InjectView(R.id.next4)
    ImageView next4;
    @InjectView(R.id.tvemail)
    TextView tvemail;
    @InjectView(R.id.emaillayout)
    RelativeLayout emaillayout;
    @InjectView(R.id.modifypwdlayout)
    RelativeLayout modifypwdlayout;
    @InjectView(R.id.activity_person_info)
    LinearLayout activityPersonInfo;
    HeadphotoPopupWindow popupWindow;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to find out
     * which step has returned.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int PICK_PICTURE = 2;
    private static final int RESIZE_REQUEST_CODE = 3;
    /**
     * A single file under BaseConfig.LOCALPATH is both the camera's output and the saved crop, so
     * each new picture overwrites the last one.
     */
    private static final String IMAGE_FILE_NAME = "duoduolock.jpg";
    /**
     * Filled in initView and changed only after the server confirms a change, so it holds the last
     * accepted state.
     */
    UserBean uBean;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_person_info;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.personinfo);
        String info = Gloal.m_spu_userinfo.loadStringSharedPreference(BaseConfig.USERINFO);
        // showContent reads uBean without a null check, so a user record must already be stored
        // before this screen opens.
        uBean = JsonUtils.getGson().fromJson(info, UserBean.class);
        showContent();
    }

    private void showContent() {
        tvaccount.setText(uBean.getAccount());
        tvnick.setText(uBean.getNickname());
        // A null or empty URL leaves the layout's own image in place, and a failed load shows
        // R.mipmap.head instead.
        if (uBean.getHeadimgurl() != null && !uBean.getHeadimgurl().equals("")) {
            Picasso.with(this).load(uBean.getHeadimgurl()).error(R.mipmap.head).into(personimage);
        }
    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.headlayout, R.id.nicklayout, R.id.emaillayout, R.id.modifypwdlayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                // setResult is called only here, for back taps, so the caller sees RESULT_OK only
                // when the user leaves this way.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.headlayout:
                showPersonImage();
                break;
            case R.id.nicklayout:
                toNickLayout(uBean.getNickname());
                break;
            case R.id.modifypwdlayout:
                toModifyPass();
                break;
        }
    }

    private void toNickLayout(String data) {
        // The dialog's sure callback receives the typed text. The view is updated before the
        // request so the change shows at once, and parser restores the old name if the server
        // rejects it.
        MyTipsDialog.showNickDialog(this, R.string.tips_towrite_nick, R.string.nickname, data, false, new MyTipsDialog.IDialogInputNoteMethod() {
            @Override
            public void sure(String note) {
                tvnick.setText(note);
                editInfo(note);
            }
        });
    }

    private void toModifyPass() {
        Intent intent = new Intent(this, ModifyPwdActivity.class);
        startActivity(intent);
    }

    private void editInfo(String note) {
        Map<String, String> params = new HashMap<>();
        params.put("nickname", note);
        // The token comes from its own preference store, separate from the user record that uBean
        // was read from.
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.MODIFYUSERNAME, params, parser, this, true);
    }

    private void getImageUrl(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        RequestManager.requestString(this, CommonUrl.GETPHOTOURL, params, parser, this, true);
    }

    /**
     * Receives the replies to editInfo and getImageUrl. Its String branch reads the reply as a
     * BaseBean and acts on the code.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String body) {
            Log.e("dfc", "imageurl-------" + body);
            if (body == null || body.equals(""))
                return;
            // On success the nickname is copied back from tvnick and trimmed, not taken from the
            // request, so surrounding spaces are dropped from the stored record while the view
            // keeps them.
            BaseBean bean = JsonUtils.getGson().fromJson(body, BaseBean.class);
            if (bean.getCode() == 0) {
                uBean.setNickname(tvnick.getText().toString().trim());
                String info = JsonUtils.getGson().toJson(uBean);
                Gloal.m_spu_userinfo.saveSharedPreferences(BaseConfig.USERINFO, info);
            } else {
                // Any non-zero code puts the last confirmed nickname from uBean back on screen.
                tvnick.setText(uBean.getNickname());
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A network failure also restores the view, because uBean was never changed.
            tvnick.setText(uBean.getNickname());
            TShow.showToast(PersonInfoActivity.this, R.string.connect_failed_tips);
        }

        @Override
        public void parseDialog(int type) {

        }
    };

    private void showPersonImage() {
        // The popup calls takePhoto, pickPhoto or cancle on this activity through OnItemClick, and
        // each of them dismisses this same instance.
        popupWindow = new HeadphotoPopupWindow(this);
        // Anchored to the root layout and placed at the bottom centre with no offset.
        popupWindow.showAtLocation(this.findViewById(R.id.activity_person_info), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private boolean isSdcardExisting() {
        final String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    private Uri getImageUri() {
        File dir = new File(BaseConfig.LOCALPATH);
        // mkdir creates only the last directory, so LOCALPATH's parent must already exist for the
        // file to be writable.
        if (!dir.exists())
            dir.mkdir();
        return Uri.fromFile(new File(dir, IMAGE_FILE_NAME));
    }

    @Override
    public void takePhoto() {
        if (isSdcardExisting()) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes the image to this file instead of returning it.
            // That is why onActivityResult crops getImageUri() and ignores data for TAKE_PHOTO.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri());
            cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            startActivityForResult(cameraIntent, TAKE_PHOTO);
        } else {
            TShow.showToast(this, R.string.tips_toentersd);
        }
        // The popup closes whether or not the camera was started.
        popupWindow.dismiss();
    }

    @Override
    public void pickPhoto() {
        // GET_CONTENT with CATEGORY_OPENABLE asks for images that can be opened as a stream, and
        // the chosen Uri comes back in data.getData().
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, PICK_PICTURE);
        popupWindow.dismiss();
    }

    @Override
    public void cancle() {
        popupWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result from any of the three steps ends the flow here and changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:

                    // Storage is checked again because it may have been unmounted while the camera
                    // was open.
                    if (isSdcardExisting()) {
                        resizeImage(getImageUri());
                    } else {
                        TShow.showToast(this, R.string.tips_nosd);
                    }
                    break;

                case PICK_PICTURE:
                    resizeImage(data.getData());
                    break;

                case RESIZE_REQUEST_CODE:
                    if (data != null) {
                        showResizeImage(data);
                    }
                    break;
            }
        }
    }

    public void resizeImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX and aspectY of 1 make a 1:1 box, and outputX and outputY scale it to 241 by 241
        // pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 241);
        intent.putExtra("outputY", 241);

        // return-data asks for the cropped bitmap in the result extras under the key data, which
        // showResizeImage reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESIZE_REQUEST_CODE);
    }

    private void showResizeImage(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {

            // This is the 241 by 241 bitmap from the crop. It is shown at once, before the upload
            // starts.
            Bitmap bitmapAvatarResult = extras.getParcelable("data");
            Drawable drawable = new BitmapDrawable(bitmapAvatarResult);
            personimage.setImageDrawable(drawable);
            saveBitmap(bitmapAvatarResult);
        }
    }

    public void saveBitmap(Bitmap bm) {
        Log.e("dfc", "保存图片");
        File dir = new File(BaseConfig.LOCALPATH);
        if (!dir.exists())
            dir.mkdir();
        File f = new File(dir, IMAGE_FILE_NAME);
        // The old file is removed first so the stream writes a fresh one.
        if (f.exists())
            f.delete();
        try {
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Log.i("dfc", "已经保存");
            f.getAbsolutePath();
            // The file goes under the part name headimgurl, with the token as a form field. The
            // upload starts only if writing the file succeeded, since an IOException jumps to the
            // catch.
            Map<String, File> fileMap = new HashMap<>();
            fileMap.put("headimgurl", f);
            Map<String, String> params = new HashMap<>();
            params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
            // The thread is kept in a field so upLoadImage can interrupt it once a reply arrives.
            thread = new UploadFileThread(CommonUrl.MODIFYPHOTO, params, fileMap, upLoadImage);
            thread.start();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set on each saveBitmap call, so a newer upload replaces the reference to an earlier one.
     */
    UploadFileThread thread;

    IResponseParser upLoadImage = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String body) {
            // Interrupts the upload thread as soon as any reply arrives, even an empty one.
            thread.interrupt();
            if (body == null || body.equals(""))
                return;
            Log.e("dfc", "uploadimage-------->" + body);
            UploadBean bean = JsonUtils.getGson().fromJson(body, UploadBean.class);
            // On code 0 the server's URL replaces the stored one. The picture on screen already
            // came from the local bitmap, so no view changes here.
            if (bean.getCode() == 0) {
                uBean.setHeadimgurl(bean.getHeadimgurl());
                String info = JsonUtils.getGson().toJson(uBean);
                Gloal.m_spu_userinfo.saveSharedPreferences(BaseConfig.USERINFO, info);
            }
        }

        @Override
        public void parseError(VolleyError error) {

        }

        @Override
        public void parseDialog(int type) {

        }
    };
}
