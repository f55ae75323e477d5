/*
 * Builds each row shown in a scrolling marquee from one freight record. It inflates a LinearLayout
 * row and writes the route into it as the shipper address, a coloured arrow and the consignee
 * address. It also writes the price with a yuan-per-ton suffix.
 */
package com.lanvalor.ntocc.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OrderFreightIndexListBean;

import com.gongwen.marqueen.MarqueeFactory;

/**
 * 滚动复杂布局视图生成器
 */
public class ComplexViewMF extends MarqueeFactory<LinearLayout, OrderFreightIndexListBean.DataBean.RecordsBean> {

	private  LayoutInflater inflater;
	/**
	 * 构造器
	 * @param mContext 上下文
	 */
	public ComplexViewMF(Context mContext) {
		super(mContext);
		// Created once here and reused by every generateMarqueeItemView call.
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * 生成一个在MarqueeView上滚动的View
	 * @param data 数据源
	 * @return 滚动的View
	 */
	@Override
	public LinearLayout generateMarqueeItemView(OrderFreightIndexListBean.DataBean.RecordsBean data) {
		LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.cttour_around_scroll_tv,null);
		TextView mTextView = (TextView) mView.findViewById(R.id.name);
		// Html.fromHtml turns the font tag into a coloured span, so only the arrow is drawn blue
		// and both addresses keep the default text colour.
		mTextView.setText(Html.fromHtml(data.getShipperAddress()+"<font color='#2D7DF6'>→</font>"+data.getConsigneeAddress()));

		TextView jiage = (TextView) mView.findViewById(R.id.jiage);
		jiage.setText(data.getPrice()+"元/吨");
		return mView;
	}
}
