/*
 * Lists four payment methods and reports the tapped one to the host activity as a fixed name. The
 * layout and row views are found by name through Helper, and each row gets its own click listener.
 * No payment data is read here, because the order details stay with FirstFragment and the
 * activity.
 */
package com.peltanix.xiaomi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravovo.utils.Helper;

public class SecondFragment extends BaseFragment {

	private RelativeLayout aliPay;
	private RelativeLayout bankPay;
	private RelativeLayout cftPay;
	private RelativeLayout wechatPay;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(Helper.getLayoutId(getActivity(),"xiaomi_choice_pay_way"), container, false);
		aliPay = view.findViewById(Helper.getResId(getActivity(),"rl_alipay"));
		bankPay = view.findViewById(Helper.getResId(getActivity(),"rl_bankpay"));
		cftPay = view.findViewById(Helper.getResId(getActivity(),"rl_cftpay"));
		wechatPay = view.findViewById(Helper.getResId(getActivity(),"rl_wechatpay"));
		TextView tv_choosepayway = view.findViewById(Helper.getResId(getActivity(),"tv_choosepayway"));
		tv_choosepayway.getPaint().setFakeBoldText(true);

		// Listeners are attached only after all four rows have been assigned from the inflated
		// view.
		setOnClick();
		return view;
	}

	public void setOnClick() {
		// The names sent are AliPay, BankPay, TenPay (for the cft row) and WeChatPay, and these
		// are the strings that reach the controller.
		aliPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				choosePayWay("AliPay");
			}
		});
		bankPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				choosePayWay("BankPay");

			}
		});
		cftPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				choosePayWay("TenPay");

			}
		});
		wechatPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				choosePayWay("WeChatPay");

			}
		});
	}

	public void choosePayWay(String payway) {// 用户选择支付途径
		// A null activity fails the instanceof test, so a late click is ignored.
		if (getActivity() instanceof OnPayItemClick) {
			((OnPayItemClick) getActivity()).onPayItemClick(payway);
		}

	}

}
