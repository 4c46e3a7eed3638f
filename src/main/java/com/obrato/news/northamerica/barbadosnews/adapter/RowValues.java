package com.obrato.news.northamerica.barbadosnews.adapter;

import android.content.ContentValues;

/**
 * The values to save for one row, with the id of the row they belong to.
 */
public class RowValues {

	/** The row's news id. */
	private String link;

	/** The values. */
	private ContentValues values;

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public ContentValues getValues() {
		return values;
	}

	public void setValues(ContentValues values) {
		this.values = values;
	}
}
