package com.peltanix.xiaomi;

import android.app.Fragment;

/**
 * Base of the pay screen's fragments.
 */
public class BaseFragment extends Fragment {
}
