/*
 * Turns a list of DrawerItem objects into CheckedTextView rows for a ListView. getView reuses a
 * recycled row when the list passes one back, or else builds one with padding and a radio-button
 * check mark, then sets that position's title and left icon. The adapter never sets the checked
 * state; when the list uses a choice mode, ListView sets it on these Checkable rows.
 */
package com.obrato.news.northamerica.barbadosnews.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.obrato.news.northamerica.barbadosnews.model.DrawerItem;

import java.util.ArrayList;

/**
 * Shows each drawer item as a row with its icon and title; the picked row shows as checked.
 */
public class DrawerAdapter extends BaseAdapter {

	/** The context. */
	private final Context context;

	/** The drawer items. */
	private final ArrayList drawerItems;

	public DrawerAdapter(Context context, ArrayList drawerItems) {
		this.context = context;
		this.drawerItems = drawerItems;
	}

	@Override
	public int getCount() {
		return drawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return drawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so a click handler's id and position are the same number.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because this adapter has one view type, so the list only hands back rows
		// made here.
		CheckedTextView row = (CheckedTextView) convertView;
		if (row == null) {
			row = new CheckedTextView(context);
			// setPadding takes raw pixels, not density-independent units.
			row.setPadding(16, 24, 16, 24);
			row.setCompoundDrawablePadding(16);
			row.setCheckMarkDrawable(android.R.drawable.btn_radio);
		}
		// The list is a raw ArrayList, so any element that is not a DrawerItem throws
		// ClassCastException here.
		DrawerItem item = (DrawerItem) drawerItems.get(position);
		row.setText(item.getTitle());
		// The icon goes in the left slot and keeps its own intrinsic size; a null icon leaves that
		// slot empty.
		row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
		return row;
	}
}
