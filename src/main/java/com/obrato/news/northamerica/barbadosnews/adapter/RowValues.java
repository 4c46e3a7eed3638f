package com.obrato.news.northamerica.barbadosnews.adapter;

import android.content.ContentValues;

/**
 * The values to save for one row, with the id of the row they belong to.
 */
public class RowValues {

	/** The row's news id. */
	private String newsId;

	/** The values. */
	private ContentValues values;

	/**
	 * Both fields stay null until set. Nothing checks that the values belong to this id.
	 */
	public String getNewsId() {
		return newsId;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public ContentValues getValues() {
		return values;
	}

	public void setValues(ContentValues values) {
		this.values = values;
	}
}
