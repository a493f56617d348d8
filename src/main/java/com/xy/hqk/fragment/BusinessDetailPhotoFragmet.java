package com.xy.hqk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xy.hqk.R;
import com.xy.hqk.activity.PhotoActivity;
import com.xy.hqk.entity.BusinessDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

//聚合用户详情的照片页：用户的每张照片与其名称，点照片看大图
public class BusinessDetailPhotoFragmet extends Fragment {
    private int type;
    private String mercNum;
    private DeleteImgListener listener;
    private List<BusinessDetailInfoBean.ResponseBean.ImageListBean> images = new ArrayList<>();

    public void setType(int type) {
        this.type = type;
    }

    public void setOnDeleteImgListener(DeleteImgListener listener) {
        this.listener = listener;
    }

    public void setImage(List<BusinessDetailInfoBean.ResponseBean.ImageListBean> images) {
        this.images = images == null ? new ArrayList<BusinessDetailInfoBean.ResponseBean.ImageListBean>() : images;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_business_detail_photo, container, false);
        LinearLayout photos = view.findViewById(R.id.ll_photos);
        for (final BusinessDetailInfoBean.ResponseBean.ImageListBean image : images) {
            TextView name = new TextView(getContext());
            name.setText(image.getTypeName());
            photos.addView(name);
            ImageView photo = new ImageView(getContext());
            Glide.with(this).load(image.getPath()).placeholder(R.drawable.temp_img).into(photo);
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), PhotoActivity.class).putExtra("url", image.getPath()));
                }
            });
            photos.addView(photo);
        }
        return view;
    }

    public interface DeleteImgListener {
        void setDeleteImgListener();
    }
}
