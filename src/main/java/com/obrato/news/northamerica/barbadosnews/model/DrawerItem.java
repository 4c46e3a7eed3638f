package com.obrato.news.northamerica.barbadosnews.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the drawer: a source's title and icon.
 */
public class DrawerItem {

	/** The title. */
	private final String title;

	/** The icon. */
	private final Drawable icon;

	/**
	 * Both fields are final. Changing a title or icon means building a new item.
	 */
	public DrawerItem(String title, Drawable icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getIcon() {
		return icon;
	}
}
