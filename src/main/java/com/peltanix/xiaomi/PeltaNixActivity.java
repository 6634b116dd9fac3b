/*
 * Hosts the payment flow. On creation it takes the shared PayModel instance, connects a
 * payController to it and registers itself as both info and result observer. It then shows
 * FirstFragment with the model's payInfo. The fragments call back through ChooseMorePayItem, which
 * swaps in SecondFragment, and OnPayItemClick, which hands the chosen method to the controller.
 */
package com.peltanix.xiaomi;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Window;

import com.dravovo.model.ControllerInterface;
import com.dravovo.model.ModeInterface;
import com.dravovo.model.PayInfoObserver;
import com.dravovo.model.PayResultObserver;
import com.dravovo.pay.PayModel;
import com.dravovo.utils.Helper;

public class PeltaNixActivity extends Activity implements PayInfoObserver, PayResultObserver,OnPayItemClick, ChooseMorePayItem {

	String payInfo;
	String payResult;
	ModeInterface model;
	ControllerInterface control;
	private FirstFragment firstFragment;
	private SecondFragment secondFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(Helper.getLayoutId(this,"payactivity"));

		model = PayModel.getInstance();// 初始化model
		control = new payController(this, model);// mvc 链接

		
		// The casts pick each registerObserver overload. The activity implements both observer
		// types, so an uncast call would be ambiguous.
		model.registerObserver((PayInfoObserver) this);// 注册观察者
		model.registerObserver((PayResultObserver) this);// 注册观察者

		// This runs after model is set, because startFirstFragment reads model.getPayInfo().
		startFirstFragment();

		
	}

	public void initData() {
	}

	@Override
	public void updataPayResult(int payResult) {// 观察者更新支付结果

	}

	@Override
	public void updataPayInfo(String payInfo) {// 观察者更新支付信息

	}

	public void startFirstFragment() {// 选择框架第一个fragment
		firstFragment = new FirstFragment();
		String payInfo = model.getPayInfo();

		Bundle args = new Bundle();

		args.putString("payInfo",payInfo);

		firstFragment.setArguments(args);

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		// There is no back stack entry here, so pressing Back on the order summary leaves the
		// activity.
		ft.replace(Helper.getResId(this,"fragment_replace"), firstFragment, "firstFragment").commit();
	}

	public String getPayInfo() {
		return model.getPayInfo();
	}

	public void startSecondFragment() {
		secondFragment = new SecondFragment();
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		// Uses the same container as the first fragment; addToBackStack lets Back return
		// to the order summary.
		ft.replace(Helper.getResId(this,"fragment_replace"), secondFragment, "secondFragment");
		ft.addToBackStack(null);
		ft.commit();
	}

	@Override
	public void onPayItemClick(String payWay) {// 处理所选的支付方式
		// Each tap goes straight to the controller, so tapping twice calls setPayWay twice.
		control.setPayWay(payWay);

	}

	@Override
	public void showMorePayItem() {
		startSecondFragment();
	}

}
