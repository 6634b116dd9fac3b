/*
 * Shows an order summary read from the payInfo JSON argument and offers two actions: pay at once
 * with AliPay, or open the list of other payment methods. Both clicks go to the host activity
 * through OnPayItemClick and ChooseMorePayItem. Nothing happens if the host implements neither
 * interface.
 */
package com.peltanix.xiaomi;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravovo.utils.Helper;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstFragment extends BaseFragment {

	private RelativeLayout chooseMore;
	private TextView tvPay;
	private TextView gameInfo;
	private TextView miCoin;


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



		View view = inflater.inflate(Helper.getLayoutId(getActivity(),"xiaomi_order_info"), container, false);
		chooseMore = view.findViewById(Helper.getResId(getActivity(),"choose_more"));
		tvPay = view.findViewById(Helper.getResId(getActivity(),"tv_pay"));
		gameInfo = view.findViewById(Helper.getResId(getActivity(),"game_name_gold"));
		miCoin = view.findViewById(Helper.getResId(getActivity(),"mi_gold_tv"));
		TextView orderinfo = view.findViewById(Helper.getResId(getActivity(),"tv_orderinfo"));
		orderinfo.getPaint().setFakeBoldText(true);

		Bundle arguments = getArguments();
		// Expects the "payInfo" argument that PeltaNixActivity.startFirstFragment sets;
		// getArguments() is null if setArguments was never called.
		String payInfo = arguments.getString("payInfo");
		JSONObject JSON;
		try {
			// All three keys are read before either view is set. If payInfo is not valid JSON or
			// lacks any key, the JSONException is printed and both views keep their layout text.
			JSON = new JSONObject(payInfo);
			String gameName = JSON.getString("gameName");
			String coin_name = JSON.getString("coin_name");
			double total_fee = JSON.getDouble("total_fee");
			gameInfo.setText(gameName+"-"+coin_name);
			// The fee is shown through Double's string form, so a total_fee of 6 appears as "6.0".
			miCoin.setText(total_fee+"");

		} catch (JSONException e) {
			e.printStackTrace();
		}



		initView();
		// The listeners need chooseMore and tvPay, which are assigned from the inflated view
		// above.
		setOnClick();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public void initView() {
	}

	public void setOnClick() {
		chooseMore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				choosePayWay();
			}
		});

		tvPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				payCurrently();
			}
		});
	}

	public void choosePayWay() {
		// instanceof is false when getActivity() is null, so a click after the fragment detaches
		// does nothing.
		if (getActivity() instanceof ChooseMorePayItem) {
			((ChooseMorePayItem) getActivity()).showMorePayItem();
		}
	}

	public void payCurrently() {
		// "AliPay" is the same name SecondFragment sends for its Alipay row, so both paths reach
		// the controller identically.
		if (getActivity() instanceof OnPayItemClick) {
			((OnPayItemClick) getActivity()).onPayItemClick("AliPay");
		}
	}
}
