/*
 * Pages over a fixed list of prebuilt views. Each page object is the view itself, so
 * instantiateItem adds that view to the container and destroyItem removes the same instance. For
 * that reason isViewFromObject can compare by identity, and a null list yields zero pages.
 */
package com.weldator.control.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class GuidePagerAdapter extends PagerAdapter{

    final GuideActivity activity;

	private ArrayList<View> views;

	public GuidePagerAdapter(GuideActivity activity, ArrayList views){
		this.activity = activity;
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup view,int position, Object object) {
		view.removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		view.addView(views.get(position), 0);
		return views.get(position);
	}


	@Override
	public int getCount() {
		return  views!=null ? views.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}
}
