/*
 * Supplies a support-library Fragment whose view is inflated from layout id 0 into the given
 * container, with attachment left to the fragment manager.
 */
package com.dravovo.alipay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ExternalFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(0, container, false);
	}
}
