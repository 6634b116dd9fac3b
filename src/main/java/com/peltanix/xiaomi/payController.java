/*
 * Bridges the activity and the model. setPayWay stores the chosen method on the model, with the
 * activity as context, and then starts payment.
 */
package com.peltanix.xiaomi;

import android.app.Activity;

import com.dravovo.model.ControllerInterface;
import com.dravovo.model.ModeInterface;

public class payController implements ControllerInterface {

    public ModeInterface model;
    public Activity context;

    public payController(Activity payActivity, ModeInterface model) {// 联通model
        this.model = model;
        context = payActivity;
    }

    @Override
    public void pay() {

    }

    @Override
    public void setPayWay(String payway) {// 设置支付方式
        // The method is stored first so that payingShortly runs with it already set.
        model.setPayWay(context, payway);
        model.payingShortly();
    }

}
