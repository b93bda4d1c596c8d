/*
 * Shows one house image and opens the add-image screen when it is tapped. newStances stores a
 * remote url and a local path in the arguments. initView loads the remote url with Picasso, or
 * shows a placeholder when there is none, and the click handler passes the local path on to the
 * next screen.
 */
package com.zalbetra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.zalbetra.R;
import com.zalbetra.activity.AddHouseImageActivity;
import com.zalbetra.activity.BaseFragment;
import com.squareup.picasso.Picasso;

public class ImageFragment extends BaseFragment {
    @InjectView(R.id.imagehouse)
    ImageView imagehouse;

    String url;

    String localUrl;

    public static ImageFragment newStances(String localurl,String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle b = new Bundle();
        // The remote url is stored under the key "type", and initView reads it back from that same
        // key.
        b.putString("type", url);
        b.putString("localUrl", localurl);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initLayoutId() {
        layoutId = R.layout.fragment_image;
    }

    @Override
    protected void initView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("type");
            localUrl = args.getString("localUrl");
        }
        // A null or empty url shows the placeholder as the background. A url that fails to load
        // shows the same placeholder as Picasso's error image.
        if(url!=null&&!url.equals("")) {
            Picasso.with(getActivity()).load(url).error(R.mipmap.markte).into(imagehouse);
        }else {
            imagehouse.setBackgroundResource(R.mipmap.markte);
        }
    }

    @Override
    protected void initListener() {
        imagehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddImage();
            }
        });
    }

    private void toAddImage() {
        Intent intent = new Intent(getActivity(), AddHouseImageActivity.class);
        // The "url" extra is always put, as an empty string when there is no local path, so the
        // receiving screen gets a non-null value.
        if(localUrl!=null&&!localUrl.equals("")) {
            intent.putExtra("url", localUrl);
        }else {
            intent.putExtra("url", "");
        }
        startActivity(intent);
    }
}
