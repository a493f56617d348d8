package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.multilevel.treelist.Node;
import com.xy.hqk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

//代理树：节点按 id / pId 挂在父节点下，展开到 defaultExpandLevel 层；点图标展开或收起，点名称选中该代理
public class SimpleTreeRecyclerAdapter extends RecyclerView.Adapter<SimpleTreeRecyclerAdapter.MyHolder> {

    private Context mContext;
    private int iconExpand;
    private int iconNoExpand;
    private List<Node> mNodes = new ArrayList<>();
    private Set<Node> collapsed = new HashSet<>();
    private List<Node> shown = new ArrayList<>();
    private Map<Node, Integer> levels = new HashMap<>();
    private AgentTextListener agentTextListener;

    public interface AgentTextListener {
        void setAgent(String agent);
    }

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                                     int iconExpand, int iconNoExpand) {
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        addDataAll(datas, defaultExpandLevel);
    }

    public void setAgentTextListener(AgentTextListener agentTextListener) {
        this.agentTextListener = agentTextListener;
    }

    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        mNodes = new ArrayList<>(datas);
        collapsed.clear();
        levels.clear();
        for (Node node : roots()) {
            level(node, 0, new HashSet<Node>());
        }
        for (Node node : levels.keySet()) {
            if (levels.get(node) >= defaultExpandLevel) {
                collapsed.add(node);
            }
        }
        refresh();
    }

    private List<Node> roots() {
        Set<Integer> ids = new HashSet<>();
        for (Node node : mNodes) {
            ids.add(node.getId());
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : mNodes) {
            if (!ids.contains(node.getpId())) {
                roots.add(node);
            }
        }
        return roots;
    }

    private List<Node> children(Node parent) {
        List<Node> children = new ArrayList<>();
        for (Node node : mNodes) {
            if (node != parent && node.getpId() == parent.getId()) {
                children.add(node);
            }
        }
        return children;
    }

    private void level(Node node, int level, Set<Node> seen) {
        if (!seen.add(node)) {
            return;
        }
        levels.put(node, level);
        for (Node child : children(node)) {
            level(child, level + 1, seen);
        }
    }

    private void refresh() {
        shown.clear();
        for (Node node : roots()) {
            show(node, new HashSet<Node>());
        }
        notifyDataSetChanged();
    }

    private void show(Node node, Set<Node> seen) {
        if (!seen.add(node)) {
            return;
        }
        shown.add(node);
        if (!collapsed.contains(node)) {
            for (Node child : children(node)) {
                show(child, seen);
            }
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.tree_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final Node node = shown.get(position);
        Integer level = levels.get(node);
        holder.itemView.setPadding((level == null ? 0 : level) * 30, 3, 3, 3);
        if (children(node).isEmpty()) {
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(collapsed.contains(node) ? iconNoExpand : iconExpand);
        }
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!collapsed.remove(node)) {
                    collapsed.add(node);
                }
                refresh();
            }
        });
        holder.label.setText(node.getName());
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agentTextListener != null) {
                    agentTextListener.setAgent(node.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView label;

        MyHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.id_treenode_icon);
            label = itemView.findViewById(R.id.id_treenode_label);
        }
    }
}
