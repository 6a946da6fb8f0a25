/*
 * Shows the fragment_grqz_gsxx layout and nothing else; attachToRoot is false because the fragment
 * manager adds the returned view to the container itself.
 */
package com.library.framework.project.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.framework.R;

/**
 * 个人求职详情：公司信息页
 */
public class GRQZ_GSXX_Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_grqz_gsxx, container, false);
	}
}
