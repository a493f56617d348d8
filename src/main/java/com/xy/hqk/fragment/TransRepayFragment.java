/*
 * Shows a paged list of transaction records for the logged-in agent, fetched with a request and
 * response that Des3Util encodes and decodes. The first load starts when the fragment becomes
 * visible after its view exists. Later pages are requested when the list settles with its last row
 * fully shown. Each successful response is parsed into NewTransBean and appended to ListAdapter,
 * whose noData flag both drives the footer text and stops further page requests. One reusable
 * modal dialog covers every request.
 */
package com.xy.hqk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.NewTransBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.MarqueTextView;
import com.xy.hqk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class TransRepayFragment extends Fragment {

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private Unbinder unbinder;
    /**
     * "3" makes loadData ask for patch records; any other value, including this default, asks for
     * event records.
     */
    private String type = "1";
    /**
     * Set each time a view is created and cleared by the first visible load, so setUserVisibleHint
     * starts loadData at most once per view.
     */
    private boolean isViewCreaded = false;
    /**
     * One-based page sent with each request. It is incremented just before each load-more request
     * and is never reset in this class.
     */
    private int page=1;
    @BindView(R.id.ll_empty)
    RelativeLayout ll_empty;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.layout_trans_detail, null);
        // Binds rl_list and ll_empty here, before onViewCreated configures rl_list.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreaded = true;
        rl_list.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Increments page before calling loadData so the request asks for the next page. noData is
        // set by setList when a response is empty or the total stays under 30 rows.
        rl_list.addOnScrollListener(new EndleOnscrollListener() {
            @Override
            void loadMore() {
                if(adapter.noData){
                    System.out.println("无数据，不请求");
                }else {
                    System.out.println("加载更多");
                    page++;
                    loadData();
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both checks are needed because a visibility hint can arrive before the view exists. In
        // that case nothing loads, and the next true hint after onViewCreated starts the load.
        if(isVisibleToUser&&isViewCreaded) {
            isViewCreaded=false;
            loadData();
        }
    }
    /**
     * Created on the first successful response and then reused, so later pages are appended to the
     * same list.
     */
    ListAdapter adapter=null;
    /**
     * Shows the loading dialog, serializes the params map to JSON, encodes it with Des3Util and
     * posts it as the single requestData form field. The dialog is dismissed in both callbacks.
     */
    public void loadData(){
        getDialog().show();
        Map<String, String> params = new HashMap<>();



        String loadDataUrl = URLManager.BASE_URL+"walletmanager/eventPatchDatils.action";

        params.put("page",page+"");
        params.put("selectType",getType().equals("3")?"patch":"event");
        params.put("agentNum", BaseApplication.get("user", ""));
        String msg = new Gson().toJson(params);

        System.out.println(msg);
        try {
            OkGo.<String>post(loadDataUrl)
                    .params("requestData",Des3Util.encode(msg))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String data, Call call, Response response) {

                            // Dismissed before parsing so the dialog closes even when decoding
                            // below throws.
                            getDialog().dismiss();
                            try {

                                JSONObject object =new JSONObject(data);

                                // The payload sits encoded in the responseData string. If that key
                                // is missing, getString throws a JSONException, which the catch
                                // below handles.
                                String result = object.getString("responseData");
                                String decode = Des3Util.decode(result);
                                System.out.println("返现明细数据========="+decode);
                                Gson gson=new Gson();
                                NewTransBean withCashOutBean=gson.fromJson(decode, NewTransBean.class);

                                // "0000" counts as success. Any other code shows the server's
                                // message and leaves the list unchanged.
                                if (withCashOutBean.getCode().equals("0000")) {

                                    ArrayList<NewTransBean.ResponseBean> response1 = withCashOutBean.getResponse();
                                    // This class only ever hides the empty view, so it stays
                                    // hidden once any page returns rows.
                                    if (!response1.isEmpty()) {
                                        ll_empty.setVisibility(View.GONE);
                                    }
                                    if(adapter==null){
                                        adapter=new ListAdapter(getContext());
                                        adapter.setList(response1);
                                        rl_list.setAdapter(adapter);
                                    }else {
                                        adapter.setList(response1);
                                    }


                                } else {
                                    ToastUtil.ToastShort(getContext(), withCashOutBean.getMsg());
                                }
                            } catch (Exception e){
                                e.printStackTrace();

                                System.out.println(e.getMessage());
                                // A JSONException whose message names responseData is reported as
                                // the account being logged in elsewhere. Other exceptions are only
                                // printed.
                                if(e.getMessage().contains("responseData")){
                                    ToastUtil.ToastShort(getContext(),"账号在别处登录");
                                }


                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // A failed request dismisses the dialog and shows a generic query
                            // error. The page number keeps its incremented value.
                            getDialog().dismiss();
                            ToastUtil.ToastShort(getContext(), "查询交易出错");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private QMUITipDialog tipDialog;
    /**
     * Builds the dialog on first use and returns the same instance afterwards. It ignores outside
     * touches and back presses, so every request path must call dismiss.
     */
    public QMUITipDialog getDialog(){

        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(1).setTipWord("正在加载...").create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }


    /**
     * Holds the accumulated rows plus one extra footer position at index data.size(). noData is
     * written by setList and read both by the footer binding and by the fragment's scroll
     * listener.
     */
    class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private ArrayList<NewTransBean.ResponseBean> data=new ArrayList<>();



        public ListAdapter(Context context) {
            this.context = context;
        }


        @Override
        public int getItemViewType(int position) {
            // The position one past the data is the footer. With 30 rows, positions 0 to 29 are
            // type 0 and position 30 is type 1.
            if(position==data.size()){
                return 1;
            }else {
                return 0;
            }
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 0 inflates a data row; any other type inflates the footer.
            if(viewType==0){
                return new Holder(LayoutInflater.from(context).inflate(R.layout.new_pay_item,null));
            }
            return new FooterHolder(LayoutInflater.from(context).inflate(R.layout.foot_item,null));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // Data rows use position directly as an index into data, which holds because only
            // positions below data.size() produce type 0.
            if(holder instanceof Holder){
                ((Holder) holder).tv_name.setText(data.get(position).getMercName());
                ((Holder) holder).tv_title.setText(data.get(position).getWithdrawType());
                ((Holder) holder).tv_sn.setText("终端SN："+data.get(position).getPosNum());
                ((Holder) holder).tv_type.setText( data.get(position).getAgentName());
                ((Holder) holder).tv_repay.setText( data.get(position).getCashAmount());
                ((Holder) holder).tv_date.setText("日期: "+data.get(position).getEventDate());
            }else if(holder instanceof FooterHolder){
                // The footer reads "加载中" (loading) while more pages are expected. It reads "加载完成"
                // (loading complete) once noData is set and rows exist, and stays empty when there
                // are no rows at all.
                if(noData){
                    if(!data.isEmpty()){
                        ((FooterHolder) holder).tv_status.setText("加载完成");
                    }else {
                        ((FooterHolder) holder).tv_status.setText("");
                    }

                }else {
                    ((FooterHolder) holder).tv_status.setText("加载中");
                }

            }
        }

        @Override
        public int getItemCount() {
            // One more than the row count for the footer, so even an empty list shows one item.
            return data.size()+1;
        }

        /**
         * Appends rather than replaces, so each page adds to what is already shown.
         */
        public void setList(ArrayList<NewTransBean.ResponseBean> list){
            if(list.isEmpty()){
                noData=true;

            }else {
                noData=false;
                data.addAll(list);
            }
            // Also ends paging when the total collected so far is under 30. If the first page
            // returns 12 rows, noData is true. If it returns 30, noData is false and page 2 is
            // requested at the end of the list. After a second page of 5 rows the total is 35, so
            // paging continues until a page comes back empty.
            if(data.size()<30){
                noData=true;
            }
            notifyDataSetChanged();
        }

        /**
         * Public so the fragment's load-more callback can read it.
         */
        public boolean noData=false;

        class FooterHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.tv_status)
            TextView tv_status;
            FooterHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
        class Holder extends RecyclerView.ViewHolder{

            @BindView(R.id.tv_date)
            TextView tv_date;

            @BindView(R.id.tv_repay)
            TextView tv_repay;


            @BindView(R.id.tv_title)
            TextView tv_title;

            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.tv_sn)
            MarqueTextView tv_sn;
            @BindView(R.id.tv_type)
            MarqueTextView tv_type;


            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Calls loadMore when scrolling stops with the last adapter item, the footer, fully visible.
     * Any exception, such as no adapter being set before the first response, is caught and
     * printed.
     */
    abstract class EndleOnscrollListener extends RecyclerView.OnScrollListener{
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            try {
                LinearLayoutManager manager= (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                // With 20 rows plus the footer, totalItemCount is 21, so loadMore fires only when
                // position 20 is fully visible and the list is idle. That makes it fire once for
                // each scroll that settles at the end.
                if(lastVisibleItemPosition == totalItemCount - 1 && newState == RecyclerView.SCROLL_STATE_IDLE){

                    loadMore();
                }

            }catch (Exception e){
                e.printStackTrace();
            }



        }

        /**
         * Implemented by the fragment to request the next page.
         */
        abstract void loadMore();

    }
}
