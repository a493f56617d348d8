package com.xy.hqk.fragment;

//补贴明细：TransRepayFragment 的列表，列出补贴（type "3" 向 walletmanager/eventPatchDatils 查询）
public class TransPathFragment extends TransRepayFragment {
}
