package com.xy.hqk.fragment;

/** 补贴明细: TransRepayFragment's list, of the subsidies (type "3" asks walletmanager/eventPatchDatils for them). */
public class TransPathFragment extends TransRepayFragment {
}
