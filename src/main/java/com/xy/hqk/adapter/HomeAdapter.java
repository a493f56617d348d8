/*
 * Builds a grid of home menu cells from a list of menu entries, sizing each cell as a square one
 * third of the screen width and showing the entry's name and icon. Every tap first asks
 * VideoCheckUtil for the video certification state. A result of "0" opens a reusable prompt dialog
 * that can lead to the picture upload screen. Any other result dispatches by position to fixed
 * screens or, failing that, to a web page built from the entry's url. The single ColorDialog
 * created in the constructor is shared by all cells and reconfigured on each tap.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.ActiveActivity;
import com.xy.hqk.activity.AgentInActivity;
import com.xy.hqk.activity.AgentJoinActivity;
import com.xy.hqk.activity.AgentOutActivity;
import com.xy.hqk.activity.CollectJoinActivity;
import com.xy.hqk.activity.PictureUploadActivity;
import com.xy.hqk.activity.VideoAuthenticationActivity;
import com.xy.hqk.activity.WebPageActivity;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.HomeMenuEntity;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.VideoCheckUtil;

import java.util.List;

public class HomeAdapter extends BaseAdapter {
    private Context context;
    private List<HomeMenuEntity> homeMenuEntityList;
    /**
     * One dialog per adapter; every tap that needs it resets its text and listeners before showing
     * it again.
     */
    private ColorDialog mColorDialog;

    public HomeAdapter(Context context, List<HomeMenuEntity> homeMenuEntityList) {
        this.context = context;
        this.homeMenuEntityList = homeMenuEntityList;
        mColorDialog = new ColorDialog(context);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is kept by reference, so changes to it show after the
        // grid rebinds.
        return homeMenuEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_pay, null);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.itemText);
            holder.childLayout = (LinearLayout) convertView.findViewById(R.id.gridItemId);
            holder.icon = (ImageView) convertView.findViewById(R.id.itemImage);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Width is read on every bind; with a 1080 px wide screen each cell becomes 360 by 360 px.
        final int screenWidth = getScreenWidth(context);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(screenWidth / 3, screenWidth / 3);
        holder.childLayout.setLayoutParams(linearParams);
        holder.name.setText(homeMenuEntityList.get(position).getName());
        holder.icon.setImageResource(homeMenuEntityList.get(position).getIcon());

        // Name and url are copied into finals so the click listener sees this binding's entry.
        final String url = homeMenuEntityList.get(position).getUrl();
        final String name =  homeMenuEntityList.get(position).getName();

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 视频认证状态 0：还没有视频认证，需先视频认证
                VideoCheckUtil videoCheckUtil = new VideoCheckUtil(context);
                // Only the exact string "0" triggers the prompt; any other value lets the tap
                // through.
                String videoCheck = videoCheckUtil.CheckVideo();
                if (videoCheck.equals("0")) {
                    mColorDialog.setTitle("提示");
                    mColorDialog.setContentText("您还没有视频认证，请先视频认证！")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(context, R.color.white))
                            .setCancelable(false);
                    // Cancel by back key or by outside touch is turned off, so the user must pick
                    // one of the two buttons.
                    mColorDialog.setCanceledOnTouchOutside(false);
                    // The positive button opens picture upload with video_check set to true and
                    // then dismisses; the negative button only dismisses.
                    mColorDialog.setPositiveListener("认证", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            Intent intent = new Intent(context, PictureUploadActivity.class);
                            intent.putExtra("video_check", true);
                            context.startActivity(intent);
                            dialog.dismiss();
                        }
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    mColorDialog.show();

                } else {


                    // Position checks come before the url check, so positions 0, 1, 2, 9, 12, 14
                    // and 16 never use their entry's url; position 2 only shows a maintenance
                    // toast.
                    if (position == 0) { //商户进件

                        Intent intent = new Intent(context, CollectJoinActivity.class);
                        context.startActivity(intent);

                    } else if (position == 1) {
                        Intent intent = new Intent(context, AgentJoinActivity.class);
                        context.startActivity(intent);
                    } else if (position == 2) {
                        Toast.makeText(context,"该功能维护中",Toast.LENGTH_SHORT).show();
                    } else if (position == 9) {
                        Intent intent = new Intent(context,AgentOutActivity.class);
                        context.startActivity(intent);
                    } else if (position == 14) {
                        Intent intent = new Intent(context, VideoAuthenticationActivity.class);
                        context.startActivity(intent);
                    }else if (position == 12) {
                        Intent intent = new Intent(context, AgentInActivity.class);

                        context.startActivity(intent);
                    }else if (position == 16) {
                        Intent intent = new Intent(context, ActiveActivity.class);

                        context.startActivity(intent);
                    }else if (url == null || url.equals("")) {
                        ToastUtil.ToastShort(context, "敬请期待");
                    }else{
                        Intent intent = new Intent(context, WebPageActivity.class);
                        // Names containing either of these two phrases pass their url unchanged.
                        // Every other name gets a relative url resolved against BASE_URL with the
                        // stored username as a query parameter, so url "a.html" and username "u1"
                        // give BASE_URL + "a.html?username=u1".
                        if (name.contains("信用卡")){
                            intent.putExtra("url",homeMenuEntityList.get(position).getUrl());
                        }else if(name.contains("农商微贷")){
                            intent.putExtra("url",homeMenuEntityList.get(position).getUrl());
                        }else{
                             intent.putExtra("url", URLManager.BASE_URL + url+"?username="+ BaseApplication.get("username", ""));

                        }

                        // The web screen receives the entry name as its title and the string
                        // "true" under head.
                        intent.putExtra("title", homeMenuEntityList.get(position).getName());
                        intent.putExtra("head", "true");
                        context.startActivity(intent);
                    }
                }


            }
        });


        return convertView;
    }

    class Holder {
        TextView name;
        LinearLayout childLayout;
        ImageView icon;
    }

    private static int getScreenWidth(Context context) {
        // Width in pixels, taken from the context's current display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }


}
