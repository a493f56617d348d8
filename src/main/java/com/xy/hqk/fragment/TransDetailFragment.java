/*
 * Shows a paged list of profit records for the current user. refreshData() resets to page 1 and
 * empties the list. loadData() fetches the next page when the scroll listener sees the footer
 * fully visible after scrolling stops. Both post a JSON body holding page and agentNum, encoded
 * with Des3Util, through OkGo, then decode the responseData field into a NewTransBean. On a
 * success code the records are appended through ListAdapter.setList, which also decides whether
 * more pages remain; otherwise the server's message is shown as a toast.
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

public class TransDetailFragment extends Fragment {

    private String type = "1";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private Unbinder unbinder;

    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @BindView(R.id.ll_empty)
    RelativeLayout ll_empty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null parent, the root's layout params are not resolved against the container.
        View inflate = View.inflate(getContext(), R.layout.layout_trans_detail, null);

        // Binding here fills rl_list and ll_empty, which onViewCreated and both request callbacks
        // use.
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    /**
     * This flag becomes true once the views are bound, so setUserVisibleHint refreshes only when
     * rl_list exists. It is reset after that refresh, so later visibility changes do not reload
     * until the view is created again.
     */
    private boolean isViewCreaded = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isViewCreaded = true;

        rl_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rl_list.addOnScrollListener(new EndleOnscrollListener() {

            @Override
            void loadMore() {

                // While the adapter reports no more data, reaching the end of the list sends no
                // request.
                if (adapter.noData) {
                    System.out.println("无数据，不请求");
                } else {
                    System.out.println("加载更多");
                    // The page number must advance before loadData reads it, so a list on page 1
                    // asks for page 2.
                    page++;
                    loadData();

                }
            }
        });

        // The first load runs as soon as the view is ready, whether or not the fragment is visible
        // yet.
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreaded) {
            isViewCreaded = false;
            // This runs at most once per created view, on the first visible hint after
            // onViewCreated.
            refreshData();
        }
    }

    private int page = 1;//第几页
    /**
     * The first successful response of either request creates the adapter, and it is reused
     * afterwards. Its noData flag controls paging.
     */
    ListAdapter adapter = null;

    public void refreshData() {

        // Because the old rows are cleared before sending, page 1 is appended to an empty list
        // instead of after stale records.
        page = 1;
        if (adapter != null) {
            adapter.removeData();
        }

        getDialog().show();

        Map<String, String> params = new HashMap<>();
        // Refresh and paging call the same endpoint and differ only in the page value.
        String url = URLManager.BASE_URL + "walletmanager/profitDatils.action";
        params.put("page", page + "");
        // The agent number is the value stored under "user", or an empty string if none is stored.
        params.put("agentNum", BaseApplication.get("user", ""));
        String s = new Gson().toJson(params);

        System.out.println(s);

        try {

            // The whole JSON map travels as one requestData form parameter. The outer catch covers
            // an exception thrown while encoding.
            OkGo.<String>post(url)
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getDialog().dismiss();
                            try {
                                // The reply is a JSON wrapper whose responseData string decodes to
                                // the JSON that Gson maps to NewTransBean. Any parse or decode
                                // failure is caught below, where only the stack trace is printed.
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);

                                System.out.println("收益明细数据=========" + decode);
                                JSONObject jsonObject1 = new JSONObject(decode);

                                NewTransBean newTransBean = new Gson().fromJson(decode, NewTransBean.class);
                                // Only the code "0000" takes the data branch; any other code shows
                                // the server's msg as a toast.
                                if (newTransBean.getCode().equals("0000")) {

                                    ArrayList<NewTransBean.ResponseBean> response1 = newTransBean.getResponse();

                                    // A page with rows hides the empty-state layout.
                                    if (!response1.isEmpty()) {
                                        ll_empty.setVisibility(View.GONE);
                                    }

                                    if (adapter == null) {
                                        adapter = new ListAdapter(getContext());
                                        adapter.setList(response1);
                                        rl_list.setAdapter(adapter);
                                    } else {
                                        adapter.setList(response1);
                                    }

                                } else {
                                    ToastUtil.ToastShort(getContext(), newTransBean.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a failed request the dialog is dismissed and a fixed error text
                            // is shown.
                            getDialog().dismiss();
                            ToastUtil.ToastShort(getContext(), "查询交易出错");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the request for the current page without clearing rows, so setList appends the new
     * records after the ones already shown. Unlike refreshData, it does not touch ll_empty.
     */
    public void loadData() {

        getDialog().show();

        Map<String, String> params = new HashMap<>();
        String url = URLManager.BASE_URL + "walletmanager/profitDatils.action";
        params.put("page", page + "");
        params.put("agentNum", BaseApplication.get("user", ""));
        String s = new Gson().toJson(params);

        System.out.println(s);

        try {

            OkGo.<String>post(url)
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);

                                System.out.println("收益明细数据=========" + decode);
                                JSONObject jsonObject1 = new JSONObject(decode);

                                NewTransBean newTransBean = new Gson().fromJson(decode, NewTransBean.class);
                                if (newTransBean.getCode().equals("0000")) {

                                    ArrayList<NewTransBean.ResponseBean> response1 = newTransBean.getResponse();

                                    if (adapter == null) {
                                        adapter = new ListAdapter(getContext());
                                        adapter.setList(response1);
                                        rl_list.setAdapter(adapter);
                                    } else {
                                        adapter.setList(response1);
                                    }

                                } else {
                                    ToastUtil.ToastShort(getContext(), newTransBean.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getDialog().dismiss();
                            ToastUtil.ToastShort(getContext(), "查询交易出错");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds every loaded record plus one trailing footer row, whose text reflects noData.
     */
    class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<NewTransBean.ResponseBean> data = new ArrayList<>();
        private Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemViewType(int position) {
            // The position one past the last record is the footer. With 30 records, positions 0 to
            // 29 are type 0 and position 30 is type 1.
            return position == data.size() ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            // View type 0 inflates a record row; any other type inflates the footer.
            return i == 0 ? new Holder(LayoutInflater.from(context).inflate(R.layout.new_trans_item, null)) :
                    new FooterHolder(LayoutInflater.from(context).inflate(R.layout.foot_item, null));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

            if (holder instanceof Holder) {

                ((Holder) holder).tv_date.setText(data.get(i).getSenddate());
                ((Holder) holder).tv_name.setText(data.get(i).getAgentName());
                ((Holder) holder).tv_pay.setText(data.get(i).getProfitAmount());
                ((Holder) holder).tv_money.setText(data.get(i).getTransAmount());

            } else if (holder instanceof FooterHolder) {
                // The footer shows a completion text when paging is over and rows exist, nothing
                // when paging is over with no rows, and a loading text otherwise.
                if (noData) {
                    if (!data.isEmpty()) {
                        ((FooterHolder) holder).tv_status.setText("加载完成");
                    } else {
                        ((FooterHolder) holder).tv_status.setText("");
                    }

                } else {
                    ((FooterHolder) holder).tv_status.setText("加载中");
                }
            }
        }

        @Override
        public int getItemCount() {
            // The extra item is the footer, so an empty list still has one item.
            return data.size() + 1;
        }

        /**
         * This flag is read by the scroll callback to stop paging and by the footer to choose its
         * text.
         */
        public boolean noData = false;

        public void setList(ArrayList<NewTransBean.ResponseBean> list) {

            if (list.isEmpty()) {
                noData = true;
            } else {
                noData = false;
                data.addAll(list);
            }

            // This threshold checks the running total, not the page size. Pages of 30 and then 10
            // rows leave 40 in data, so noData stays false until a later page comes back empty. A
            // first page of 12 rows makes it true at once.
            if (data.size() < 30) {
                noData = true;
            }

            notifyDataSetChanged();
        }

        /**
         * Empties the rows but leaves noData unchanged; the next setList works it out again.
         */
        public void removeData() {
            data.clear();
            notifyDataSetChanged();
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_date)
            TextView tv_date;

            @BindView(R.id.tv_name)
            MarqueTextView tv_name;

            @BindView(R.id.tv_pay)
            TextView tv_pay;

            @BindView(R.id.tv_money)
            TextView tv_money;

            public Holder(View itemView) {
                super(itemView);
                // Fills the four row views through the matching Holder binding class.
                ButterKnife.bind(this, itemView);
            }
        }


        class FooterHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_status)
            TextView tv_status;

            FooterHolder(View itemView) {
                super(itemView);
                // Fills tv_status through the matching FooterHolder binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Calls loadMore only when scrolling has stopped and the last completely visible position is
     * the adapter's final item, which is the footer.
     */
    abstract class EndleOnscrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            super.onScrollStateChanged(recyclerView, newState);
            // The cast depends on the LinearLayoutManager set on rl_list in onViewCreated.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
            // Before any response arrives, rl_list has no adapter, so getAdapter() returns null;
            // the resulting exception is caught here and printed.
            try {
                //判断是否滑动到了最后一个item，并且已停止滑动
                if (lastCompletelyVisibleItemPosition == (recyclerView.getAdapter().getItemCount() - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMore();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        abstract void loadMore();
    }


    private QMUITipDialog tipDialog;

    /**
     * Builds the loading dialog on first use and returns the same one for every request. It cannot
     * be closed by a touch outside or by back, so only the request callbacks dismiss it.
     */
    public QMUITipDialog getDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }
}
